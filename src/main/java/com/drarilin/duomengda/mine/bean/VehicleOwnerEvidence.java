package com.drarilin.duomengda.mine.bean;

import java.io.Serializable;

import okhttp3.MultipartBody;

/**
 * Links one vehicle owner evidence image to its owner by vehicleOwnerId. The image can be held as
 * a stored URL string, as a multipart body ready to upload, or both.
 */
public class VehicleOwnerEvidence implements Serializable {
    private String id;
    private String vehicleOwnerId;
    private String imageUrl;
    private transient MultipartBody.Part part;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVehicleOwnerId() {
        return vehicleOwnerId;
    }

    public void setVehicleOwnerId(String vehicleOwnerId) {
        this.vehicleOwnerId = vehicleOwnerId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public MultipartBody.Part getPart() {
        return part;
    }

    /**
     * The part is kept as given. Java serialization of this object skips it, so it is null in a
     * deserialized copy.
     */
    public void setPart(MultipartBody.Part part) {
        this.part = part;
    }
}
