/*
 * Keeps pending ProvinceLocationEntity records in SharedPreferences as a single JSON string: a map
 * from shipping note number to that entity's own JSON. Each save or remove reads the whole map,
 * changes one key and writes it back with commit. getDmdShippingNoteInfo returns a fresh copy of
 * the map for ProvinceLocationReceiver to replay.
 */
package com.drarilin.duomengda.provinceLocation;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ProvinceLocationPreference {
    /**
     * Built from the context passed to the first getInstance call.
     */
    private static ProvinceLocationPreference instance;

    private final SharedPreferences preference;
    /**
     * One editor is shared by every write; each write replaces the whole stored string.
     */
    private final SharedPreferences.Editor editor;

    private static final String DMD_LOCATION_PREFERENCE = "province_location_pref";
    private static final String DMD_SHIPPING_NOTE_INFO_LIST = "dmdShippingNoteInfoList";

    public static ProvinceLocationPreference getInstance(Context context) {
        if (instance == null) {
            instance = new ProvinceLocationPreference(context);
        }
        return instance;
    }

    private ProvinceLocationPreference(Context context) {
        if (context == null) {
            // getInstance passes its context straight through, so the first caller must supply a
            // non-null one.
            throw new IllegalArgumentException("content is null");
        }
        preference = context.getSharedPreferences(DMD_LOCATION_PREFERENCE, Context.MODE_PRIVATE);
        editor = preference.edit();
    }

    /**
     * 保存waybillNumber到本地
     *
     * @param provinceLocationEntity {@link ProvinceLocationEntity}
     */
    public void saveDmdShippingNoteInfo(ProvinceLocationEntity provinceLocationEntity) {
        if (provinceLocationEntity == null) {
            return;
        }
        Gson gson = new Gson();
        Map<String, String> provinceLocationEntityMap;
        // An empty default means nothing was ever stored, so an empty map is started.
        String provinceLocationEntityMapString = preference.getString(DMD_SHIPPING_NOTE_INFO_LIST, "");
        if (!TextUtils.isEmpty(provinceLocationEntityMapString)) {
            // Read as a raw Map; the values were written as JSON strings, so they come back as
            // strings.
            provinceLocationEntityMap = gson.fromJson(provinceLocationEntityMapString, Map.class);
        } else {
            provinceLocationEntityMap = new HashMap<>();
        }
        // The note number is the key, so saving the same waybill again replaces its entry. A null
        // shipping note info throws here.
        provinceLocationEntityMap.put(provinceLocationEntity.getShippingNoteInfo().getShippingNoteNumber(),gson.toJson(provinceLocationEntity));
        String jsonString = gson.toJson(provinceLocationEntityMap);
        editor.putString(DMD_SHIPPING_NOTE_INFO_LIST, jsonString);
        // commit writes synchronously, so a receiver running afterwards sees the change.
        editor.commit();
    }

    /**
     * Returns a newly parsed map each time; changing it does not change storage.
     */
    public Map<String,String> getDmdShippingNoteInfo() {
        Gson gson = new Gson();
        String provinceLocationEntityMapString = preference.getString(DMD_SHIPPING_NOTE_INFO_LIST, "");
        Map<String, String> map;
        if (!TextUtils.isEmpty(provinceLocationEntityMapString)) {
            map = gson.fromJson(provinceLocationEntityMapString, Map.class);
        } else {
            map = new HashMap<>();
        }
        return map;
    }

    public void removeShippingNoteInfo(String key) {
        Gson gson = new Gson();
        Map<String, String> provinceLocationEntityMap;
        String provinceLocationEntityMapString = preference.getString(DMD_SHIPPING_NOTE_INFO_LIST, "");
        if (!TextUtils.isEmpty(provinceLocationEntityMapString)) {
            provinceLocationEntityMap = gson.fromJson(provinceLocationEntityMapString, Map.class);
        } else {
            provinceLocationEntityMap = new HashMap<>();
        }
        // A missing key leaves the map as it was, but it is still written back.
        provinceLocationEntityMap.remove(key);

        String jsonString = gson.toJson(provinceLocationEntityMap);
        editor.putString(DMD_SHIPPING_NOTE_INFO_LIST, jsonString);
        editor.commit();
    }
}
