/*
 * Maps an integer type code to a display name, a brand color, an icon resource and a mandatory
 * flag, and carries those four values across an Android Parcel. The two public constructors pick
 * the values with the same switch. The Parcel constructor, used by CREATOR, must read fields in
 * the exact order writeToParcel writes them: name, color, iconRes, mandatory.
 */
package com.talbedor.sdk.widget.share;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.talbedor.sdk.R;

public final class J8SocialMediumImpl  implements J8SocialMedium
{
    private final String name;
    private final Integer color;
    private final Integer iconRes;
    private final Boolean mandatory;

    /**
     * Codes 1, 16 and 256 pick a medium, and any other value, such as 2, falls to the default
     * placeholder with the alert icon; mandatory is fixed at false here.
     */
    public J8SocialMediumImpl(final int type)
    {
        switch(type)
        {
            case 1  : name = "Facebook"; color = Color.parseColor("#3b5998"); iconRes = R.drawable.j8_ic_facebook;   break;
            case 16 : name = "Twitter" ; color = Color.parseColor("#28abe1"); iconRes = R.drawable.j8_ic_twitter;    break;
            case 256: name = "Instagram"; color= Color.parseColor("#a829ac"); iconRes = R.drawable.j8_ic_instagram; break;

            default:
                name = "<<UNDEFINED>>";
                color = Color.parseColor("#2b2b2b");
                iconRes = android.R.drawable.ic_dialog_alert;
        }

        mandatory = false;
    }

    /**
     * Uses the same code mapping as the one-argument constructor, but stores the mandatory flag as
     * given, which may be null since it is boxed.
     */
    public J8SocialMediumImpl(final int type, final Boolean mandatory)
    {
        switch(type)
        {
            case 1  : name = "Facebook"; color = Color.parseColor("#3b5998"); iconRes = R.drawable.j8_ic_facebook; break;
            case 16 : name = "Twitter" ; color = Color.parseColor("#28abe1"); iconRes = R.drawable.j8_ic_twitter;    break;
            case 256: name = "Instagram"; color= Color.parseColor("#a829ac"); iconRes = R.drawable.j8_ic_instagram; break;

            default:
                name = "<<UNDEFINED>>";
                color = Color.parseColor("#2b2b2b");
                iconRes = android.R.drawable.ic_dialog_alert;
        }

        this.mandatory = mandatory;
    }

    /**
     * Reads the fields in the order writeToParcel writes them. Swapping two reads would put the
     * color into iconRes or the reverse without any error.
     */
    protected J8SocialMediumImpl(final Parcel in)
    {
        name      = in.readString();
        color     = (Integer)    in.readValue(Integer.class.getClassLoader());
        iconRes   = (Integer)    in.readValue(Integer.class.getClassLoader());
        mandatory = (Boolean)    in.readValue(Boolean.class.getClassLoader());
    }

    @Override public final String   name()      { return name;      }
    @Override public final Integer  color()     { return color;     }
    @Override public final Integer  iconRes()   { return iconRes;   }
    @Override public final Boolean  isMandatory() { return mandatory; }

    @Override public final int describeContents() { return 0; }

    public static final Parcelable.Creator<J8SocialMedium> CREATOR = new Parcelable.Creator<J8SocialMedium>()
    {
        @Override
        public J8SocialMedium createFromParcel(final Parcel in) { return new J8SocialMediumImpl(in); }

        // The returned array holds only nulls; the Parcelable framework fills it.
        @Override
        public J8SocialMedium[] newArray(final int size) { return new J8SocialMedium[size]; }
    };

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(name);
        // writeValue is used for the boxed fields so that a null value is written as a null marker
        // and read back as null.
        dest.writeValue(color);
        dest.writeValue(iconRes);
        dest.writeValue(mandatory);
    }
}
