/*
 * Callback contract for a message list: loading, deleting one or all, and marking read, with
 * separate callbacks for parameter and id errors.
 */
package com.drarilin.duomengda.homepage.view;

import com.drarilin.duomengda.base.BaseView;
import com.drarilin.duomengda.homepage.bean.MessageItemResult;
import com.drarilin.duomengda.homepage.bean.MessageResult;

public interface MessageView extends BaseView {

    void setUpdateMessageList(MessageResult messageResult);

    /**
     * Only the delete-all callbacks carry message text.
     */
    void setRequestParamError();
    void setRequestDataFailed();
    void setDeleteMessageSuccess();
    void setDeleteParamError();
    void setMessageIdError();
    void setDeleteMessageFailed();
    void setMessageReadedSuccess(MessageItemResult readedResult);
    void setMessageReadedFailed();
    void setDeleteAllMessageSuccess(String msg);
    void setDeleteAllMessageFailed(String msg);
}
