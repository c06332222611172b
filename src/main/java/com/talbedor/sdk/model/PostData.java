/*
 * Declares a post that can be passed between Android components as a Parcelable. A post carries an
 * image as a path and as base64 text, a description, chosen social media, a place and a sharing
 * flag, and it can produce a JSON object.
 */
package com.talbedor.sdk.model;

import android.os.Parcelable;

import com.talbedor.sdk.activity.location.J8Place;
import com.talbedor.sdk.widget.share.J8SocialMedium;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public interface PostData extends Parcelable {

    public String getImagePath();

    public void setImagePath(String imagePath);

    public String getImageBase64();

    public void setImageBase64(String imageBase64);

    public String getDescription();

    public void setDescription(String description);

    public List<J8SocialMedium> getJ8SocialMedia();

    public void setJ8SocialMedia(List<J8SocialMedium> j8SocialMedia);

    public J8Place getJ8Place();

    public void setJ8Place(J8Place j8Place);

    public boolean isSharing();

    public void setSharing(boolean isSharing);

    /**
     * PostDataImpl builds this object from the base64 text rather than imagePath, so only
     * setImageBase64 decides whether an image is included.
     */
    public JSONObject getJSONValidation() throws JSONException;

}
