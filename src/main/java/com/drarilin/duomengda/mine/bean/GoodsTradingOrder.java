/*
 * Models a trade order as header values plus a list of line items, and lets both be flattened into
 * an Android Parcel and rebuilt from it. writeToParcel writes the header fields and then the item
 * list. The protected Parcel constructor reads them back in exactly the same order, and CREATOR
 * wraps that constructor. Each line item is a nested ListEntity with its own write, read and
 * CREATOR, which the outer class delegates to for the list. Setters and getters do no checking or
 * copying, so getList returns the same instance that setList stored.
 */
package com.drarilin.duomengda.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/* 交易订单实体*/
public class GoodsTradingOrder implements Parcelable {
    private int orderIntentionId;
    private String orderIntentionNumber;
    private String telephone;
    private String carriageOrderId;
    private String userName;
    /**
     * quotedPrice is a float while totalPrice is an int, so they travel through
     * writeFloat/readFloat and writeInt/readInt respectively.
     */
    private float quotedPrice;
    private int status;
    private String orderIntentionTime;
    private int totalPrice;
    private int userOrderStatus;
    private int deliveryOrderId;
    /**
     * list may be null. writeTypedList records a null list as a length of -1 and
     * createTypedArrayList turns that back into null, so a null list survives the round trip.
     */
    private List<ListEntity> list;

    public void setOrderIntentionId(int orderIntentionId) {
        this.orderIntentionId = orderIntentionId;
    }

    public void setOrderIntentionNumber(String orderIntentionNumber) {
        this.orderIntentionNumber = orderIntentionNumber;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setCarriageOrderId(String carriageOrderId) {
        this.carriageOrderId = carriageOrderId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setQuotedPrice(float quotedPrice) {
        this.quotedPrice = quotedPrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOrderIntentionTime(String orderIntentionTime) {
        this.orderIntentionTime = orderIntentionTime;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUserOrderStatus(int userOrderStatus) {
        this.userOrderStatus = userOrderStatus;
    }

    public void setDeliveryOrderId(int deliveryOrderId) {
        this.deliveryOrderId = deliveryOrderId;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are visible through getList.
     */
    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public int getOrderIntentionId() {
        return orderIntentionId;
    }

    public String getOrderIntentionNumber() {
        return orderIntentionNumber;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getCarriageOrderId() {
        return carriageOrderId;
    }

    public String getUserName() {
        return userName;
    }

    public float getQuotedPrice() {
        return quotedPrice;
    }

    public int getStatus() {
        return status;
    }

    public String getOrderIntentionTime() {
        return orderIntentionTime;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public int getUserOrderStatus() {
        return userOrderStatus;
    }

    public int getDeliveryOrderId() {
        return deliveryOrderId;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Returns 0 because no field holds a file descriptor that the Parcel would need to treat
     * specially.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write sequence is int, four strings, float, int, string, three ints, then the item list.
     * A new field must be added at the same position here and in the Parcel constructor. Otherwise
     * every later read picks up the wrong bytes, for example a string read where an int was
     * written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.orderIntentionId);
        dest.writeString(this.orderIntentionNumber);
        dest.writeString(this.telephone);
        dest.writeString(this.carriageOrderId);
        dest.writeString(this.userName);
        dest.writeFloat(this.quotedPrice);
        dest.writeInt(this.status);
        dest.writeString(this.orderIntentionTime);
        dest.writeInt(this.totalPrice);
        dest.writeInt(this.userOrderStatus);
        dest.writeInt(this.deliveryOrderId);
        dest.writeTypedList(this.list);
    }

    /**
     * Declared explicitly because adding the Parcel constructor removes Java's implicit
     * no-argument constructor.
     */
    public GoodsTradingOrder() {
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. The item list is rebuilt with
     * ListEntity.CREATOR, which must match the element type given to writeTypedList.
     */
    protected GoodsTradingOrder(Parcel in) {
        this.orderIntentionId = in.readInt();
        this.orderIntentionNumber = in.readString();
        this.telephone = in.readString();
        this.carriageOrderId = in.readString();
        this.userName = in.readString();
        this.quotedPrice = in.readFloat();
        this.status = in.readInt();
        this.orderIntentionTime = in.readString();
        this.totalPrice = in.readInt();
        this.userOrderStatus = in.readInt();
        this.deliveryOrderId = in.readInt();
        this.list = in.createTypedArrayList(ListEntity.CREATOR);
    }

    /**
     * Android looks this field up by the exact name CREATOR on Parcelable classes. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<GoodsTradingOrder> CREATOR = new Parcelable.Creator<GoodsTradingOrder>() {
        @Override
        public GoodsTradingOrder createFromParcel(Parcel source) {
            return new GoodsTradingOrder(source);
        }

        @Override
        public GoodsTradingOrder[] newArray(int size) {
            return new GoodsTradingOrder[size];
        }
    };

    /**
     * One line item of the order, holding classification names, a description and integer
     * quantities. The outer class parcels it in full through writeTypedList.
     */
    public static class ListEntity implements Parcelable {
        private int orderIntentionDetailsId;
        private String orderIntention;
        private String oreClassifyName;
        private String areaClassifyName;
        private String description;
        /**
         * tons, carriage and pickTons are ints, so fractional amounts cannot be stored here.
         */
        private int tons;
        private int carriage;
        private int oreId;
        private int pickTons;

        public void setOrderIntentionDetailsId(int orderIntentionDetailsId) {
            this.orderIntentionDetailsId = orderIntentionDetailsId;
        }

        public void setOrderIntention(String orderIntention) {
            this.orderIntention = orderIntention;
        }

        public void setOreClassifyName(String oreClassifyName) {
            this.oreClassifyName = oreClassifyName;
        }

        public void setAreaClassifyName(String areaClassifyName) {
            this.areaClassifyName = areaClassifyName;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTons(int tons) {
            this.tons = tons;
        }

        public void setCarriage(int carriage) {
            this.carriage = carriage;
        }

        public void setOreId(int oreId) {
            this.oreId = oreId;
        }

        public void setPickTons(int pickTons) {
            this.pickTons = pickTons;
        }

        public int getOrderIntentionDetailsId() {
            return orderIntentionDetailsId;
        }

        public String getOrderIntention() {
            return orderIntention;
        }

        public String getOreClassifyName() {
            return oreClassifyName;
        }

        public String getAreaClassifyName() {
            return areaClassifyName;
        }

        public String getDescription() {
            return description;
        }

        public int getTons() {
            return tons;
        }

        public int getCarriage() {
            return carriage;
        }

        public int getOreId() {
            return oreId;
        }

        public int getPickTons() {
            return pickTons;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes one int, four strings and four ints, and ListEntity(Parcel) reads them in that
         * order. The same rule of inserting new fields at matching positions applies.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.orderIntentionDetailsId);
            dest.writeString(this.orderIntention);
            dest.writeString(this.oreClassifyName);
            dest.writeString(this.areaClassifyName);
            dest.writeString(this.description);
            dest.writeInt(this.tons);
            dest.writeInt(this.carriage);
            dest.writeInt(this.oreId);
            dest.writeInt(this.pickTons);
        }

        /**
         * Kept so instances can be built and filled through setters as well as through the Parcel
         * path.
         */
        public ListEntity() {
        }

        protected ListEntity(Parcel in) {
            this.orderIntentionDetailsId = in.readInt();
            this.orderIntention = in.readString();
            this.oreClassifyName = in.readString();
            this.areaClassifyName = in.readString();
            this.description = in.readString();
            this.tons = in.readInt();
            this.carriage = in.readInt();
            this.oreId = in.readInt();
            this.pickTons = in.readInt();
        }

        /**
         * Referenced by the outer constructor's createTypedArrayList to rebuild each element of
         * the list.
         */
        public static final Parcelable.Creator<ListEntity> CREATOR = new Parcelable.Creator<ListEntity>() {
            @Override
            public ListEntity createFromParcel(Parcel source) {
                return new ListEntity(source);
            }

            @Override
            public ListEntity[] newArray(int size) {
                return new ListEntity[size];
            }
        };
    }
}
