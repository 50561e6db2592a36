/*
 * Holds a three-level region tree: a list of provinces, each with a name and a list of cities, and
 * each city with a name and a list of area names. The outer holder is a plain bean, while both
 * nested entities implement Parcelable, so a single province or city can be passed through an
 * Android Parcel. Each entity writes its name first and then its list, and its Parcel constructor
 * reads them back in that same order.
 */
package com.drarilin.duomengda.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 地区实体
 */

public class ProvinceCityData {

    private ArrayList<ProvinceEntity> province;

    public void setProvince(ArrayList<ProvinceEntity> province) {
        this.province = province;
    }

    public ArrayList<ProvinceEntity> getProvince() {
        return province;
    }

    public static class ProvinceEntity implements Parcelable {
        private String name;
        private ArrayList<CityEntity> city;

        public void setName(String name) {
            this.name = name;
        }

        public void setCity(ArrayList<CityEntity> city) {
            this.city = city;
        }

        public String getName() {
            return name;
        }

        public ArrayList<CityEntity> getCity() {
            return city;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            // writeTypedList writes the size and then each city through CityEntity.writeToParcel,
            // and a null list is written as a marker that createTypedArrayList turns back into
            // null.
            dest.writeTypedList(this.city);
        }

        public ProvinceEntity() {
        }

        /**
         * Reads must mirror writeToParcel exactly: the name first, then the city list rebuilt with
         * CityEntity.CREATOR; swapping the order would read list data as the name.
         */
        protected ProvinceEntity(Parcel in) {
            this.name = in.readString();
            this.city = in.createTypedArrayList(CityEntity.CREATOR);
        }

        public static final Parcelable.Creator<ProvinceEntity> CREATOR = new Parcelable.Creator<ProvinceEntity>() {
            @Override
            public ProvinceEntity createFromParcel(Parcel source) {
                return new ProvinceEntity(source);
            }

            @Override
            public ProvinceEntity[] newArray(int size) {
                return new ProvinceEntity[size];
            }
        };

        public static class CityEntity implements Parcelable {
            private String name;
            private ArrayList<String> area;

            public void setName(String name) {
                this.name = name;
            }

            public void setArea(ArrayList<String> area) {
                this.area = area;
            }

            public String getName() {
                return name;
            }

            public ArrayList<String> getArea() {
                return area;
            }


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
                // Area names are plain strings, so writeStringList is enough and they need no
                // CREATOR of their own.
                dest.writeStringList(this.area);
            }

            public CityEntity() {
            }

            protected CityEntity(Parcel in) {
                this.name = in.readString();
                this.area = in.createStringArrayList();
            }

            /**
             * Used by the ProvinceEntity Parcel constructor to rebuild each nested city, and by
             * Android when a CityEntity is read on its own.
             */
            public static final Creator<CityEntity> CREATOR = new Creator<CityEntity>() {
                @Override
                public CityEntity createFromParcel(Parcel source) {
                    return new CityEntity(source);
                }

                @Override
                public CityEntity[] newArray(int size) {
                    return new CityEntity[size];
                }
            };
        }
    }
}
