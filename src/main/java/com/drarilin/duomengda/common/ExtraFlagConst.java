/*
 * Groups string keys, request codes and error codes as interface fields, which are implicitly
 * public static final, so a class can read them by name or implement the interface to use them
 * unqualified.
 */
package com.drarilin.duomengda.common;

public interface ExtraFlagConst {

    /**
     * Each key string must stay unique across this interface; two constants with the same text
     * would read and write the same entry.
     */
    String EXTRA_REFUND = "refund";
    String EXTRA_FLAG_VIEW_URL = "web_view_url";
    String EXTRA_FLAG_PDF_VIEW_URL = "pdf_view_url";
    String EXTRA_FLAG_SHOW_ACTION_BAR_MAIN_COLOR = "web_view_title_color";
    String EXTRA_TITLE = "toolbar_title";
    String EXTRA_FLAG_IS_SHOW_IV_MAP = "is_show_iv_map";
    String EXTRA_FLAG_IS_SHOW_ACTION_BAR = "is_show_action_bar";

    String EXTRA_INTERFACE_NAME = "interface_name";

    String EXTRA_PAGE_FLAG = "page_flag_value";
    /**
     * Request codes 1 and 2 identify which request a result answers, so they must differ from
     * other codes checked in the same place.
     */
    int REQUEST_CODE_SCAN = 1;
    int REQUEST_CODE_SETTING = 2;

    //错误码
    int REQUEST_ERROR_CODE_400 = 400;
    /**
     * These numbers and the 400 above equal the standard HTTP statuses 400, 413, 501 and 505, so a
     * response status can be compared with them directly.
     */
    int REQUEST_ERROR_CODE_501 = 501;
    int REQUEST_ERROR_CODE_505 = 505;
    int REQUEST_ERROR_CODE_413 = 413;


    String EXTRA_USER_TOKEN = "user_token";
    String EXTRA_USER_PHONE = "user_phone";
    String EXTRA_USER_ID = "user_id";
    String EXTRA_IDENTITY_TYPE = "identity_type";
    String EXTRA_USER_AUTHENTICATION_TYPE = "user_authentication_type";
    String EXTRA_CARRIAGE_AGENT_CONTRACT = "carriage_agent_contract";
    String EXTRA_FLAG_PRICE_COMPETITION = "price_competition";

    String EXTRA_FLAG_IS_SET_BRIGHTNESS = "is_set_brightness";
    String EXTRA_FLAG_IS_SHOW_LOADING_DIALOG = "is_show_loading_dialog";
    String EXTRA_IS_FIRST_AUTHENTICATION = "is_first_authentication";
    String EXTRA_GOODS_DETAIL_NAME = "goods_detail_name";
    String EXTRA_FROM_ACTIVITY = "from_activity";
    String EXTRA_SHIPPER_ORG_ID = "shipper_org_id";
    String EXTRA_RESOURCES_TYPE = "resources_type";
    String EXTRA_GRABSINGLE_ID = "grabsingle_id";

    String EXTRA_VEHICLE_TYPE = "vehicle_type";
    String EXTRA_START_ADDRESS = "start_address";
    String EXTRA_END_ADDRESS = "end_address";

    String EXTRA_CARRIAGE_ID = "carriage_id";
    String EXTRA_IS_ADD_NEW_VEHICLE = "is_add_new_vehicle";
    String EXTRA_USER = "user";

    String EXTRA_VEHICLE = "vehicle";
    String EXTRA_VEHICLE_ID = "vehicle_id";
    String EXTRA_BIND_SOURCE = "bind_source";
    String EXTRA_BANK_NAME = "bank_name";
    String EXTRA_BANK_CARD_NO = "bank_card_no";
    String EXTRA_CHANGE_REASON = "change_reason";
    String EXTRA_REFUND_ID = "refund_id";
    String EXTRA_IS_FAVORITE = "is_favorite";

    String EXTRA_BALANCE = "balance";
    String EXTRA_BIND_DEVICE_STATUS = "bind_device_status";
    String EXTRA_BUSINESS_TYPE = "business_type";
    String EXTRA_EXIT_LOGOUT = "extra_exit_logout";

    /**
     * Codes 10001 to 10003 sit just above Constants.FILE_CHOOSER_RESULT_CODE, which is 10000, so a
     * new code in this run needs a value not already taken.
     */
    int CHOOSE_VEHICLE_CODE = 10001;
    int CHOOSE_DRIVER_CODE = 10002;
    int SELECT_TRAILER_CODE = 10003;

}
