/*
 * Holds one car series entry as a Parcelable: display text, a code, an int type that starts at 0,
 * a sticky header text and a public brandLogo string. writeToParcel writes text, type, stickyText,
 * code and brandLogo in that order, and the Parcel constructor, which CREATOR calls, reads them
 * back in the same order, so the two must always change together.
 */
package com.alneza.huijiance.data;

import android.os.Parcel;
import android.os.Parcelable;

public class CarSeriesData implements Parcelable {
    private String code;
    private String text;
    private int type = 0;
    //黏性标题
    private String stickyText;


    /**
     * Reads the fields in exactly the order writeToParcel writes them; any mismatch shifts values
     * into the wrong fields or misreads the int.
     */
    protected CarSeriesData(Parcel in) {
        text = in.readString();
        type = in.readInt();
        stickyText = in.readString();
        code = in.readString();
        brandLogo = in.readString();
    }

    public static final Creator<CarSeriesData> CREATOR = new Creator<CarSeriesData>() {
        @Override
        public CarSeriesData createFromParcel(Parcel in) {
            return new CarSeriesData(in);
        }

        @Override
        public CarSeriesData[] newArray(int size) {
            return new CarSeriesData[size];
        }
    };

    public CarSeriesData(String text, int type, String stickyText,String code) {
        this.text = text;
        this.type = type;
        this.stickyText = stickyText;
        this.code = code;
    }
    /**
     * type stays 0, and stickyText and brandLogo stay null.
     */
    public CarSeriesData(String text,String code) {
        this.text = text;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getText() {
        return text;
    }


    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStickyText() {
        return stickyText;
    }

    public void setStickyText(String stickyText) {
        this.stickyText = stickyText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(type);
        dest.writeString(stickyText);
        dest.writeString(code);
        dest.writeString(brandLogo);
    }

    /**
     * Public and without accessors, yet written and read at both ends of the parcel, so it
     * survives being passed through a Parcel.
     */
    public String brandLogo; //车辆品牌的logo

    /**
     * type stays 0 and stickyText stays null.
     */
    public CarSeriesData(String text, String code, String brandLogo ) {
        this.text = text;
        this.code = code;
        this.brandLogo = brandLogo;
    }
}
