package com.talbedor.sdk.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/** Stores properties of a user. */
public final class J8User {
  /** Indicates a male user. */
  public static final String J8UserGenderMale = "male";
  /** Indicates a female user. */
  public static final String J8UserGenderFemale = "female";
  /** Indicates a user other than male or female. */
  public static final String J8UserGenderOther = "other";

  private String userId;
  private String chopChatId;
  private java.util.Date birthday;
  private String gender;
  private String token;

  /**
   * Creates a {@link com.talbedor.sdk.core.J8User} from a JSON string.
   *
   * @param value The JSON string.
   * @return The created user.
   * @throws org.json.JSONException Throws when there is any parsing error.
   */
  public static J8User fromJson(String value) throws org.json.JSONException {
    org.json.JSONObject jsonObject = new org.json.JSONObject(value);
    // A missing "userId" key throws JSONException, but a present empty string builds a user whose
    // ID stays null, because the setter rejects it with only a log.
    J8User user = new J8User(jsonObject.getString("userId"));
    if (jsonObject.has("chopChatId")) {
      user.setChopChatId(jsonObject.getString("chopChatId"));
    }
    // Only the birthday is guarded, so an unparsable date leaves it null while other fields still
    // load; a wrong-typed value elsewhere still throws.
    try {
      if (jsonObject.has("birthday")) {
        // The pattern and Locale.US must match toJson so a date written there reads back here,
        // e.g. "19900215". A new formatter is made per call because SimpleDateFormat is not
        // thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
        user.setBirthday(simpleDateFormat.parse(jsonObject.getString("birthday")));
      }
    } catch (ParseException ignore) {
      // An unparsable birthday is skipped.
    }
    // An unknown gender value is dropped by the setter with a log, not an error, so parsing still
    // succeeds.
    if (jsonObject.has("gender")) {
      user.setGender(jsonObject.getString("gender"));
    }
    if (jsonObject.has("token")) {
      user.setToken(jsonObject.getString("token"));
    }
    return user;
  }

  /**
   * Initializes an empty user object.
   *
   * @param identifier A string that uiquely identifies the user in your application.
   */
  public J8User(String identifier) {
    this.setUserId(identifier);
  }

  /**
   * Returns this user's ID.
   *
   * @return this user's ID.
   */
  public final String getUserId() {
    return this.userId;
  }

  /**
   * Sets this user's ID.
   *
   * @param id This user's ID. Must not be {@code null} or empty.
   */
  public final void setUserId(String id) {
    // Invalid input keeps the previous value; a rejected ID on construction leaves the field null.
    if (id != null && id.length() > 0) {
      this.userId = id;
      J8Logger.log(String.format("Set user Id: %s", id), 4);
      return;
    }
    J8Logger.log("Specified user Id is not correct.", 2);
  }

  /**
   * A chopChatId of the user.
   *
   * @return A chopChatId of the user.
   */
  public final String getChopChatId() {
    String str = this.chopChatId;
    return str;
  }

  /**
   * Sets a chopChatId for the user.
   *
   * @param chopChatId A chopChatId for the user. Must not be {@code null} or empty.
   */
  public final void setChopChatId(String chopChatId) {
    if (chopChatId != null && chopChatId.length() > 0) {
      this.chopChatId = chopChatId;
      J8Logger.log(String.format("Set ChopChat Id: %s", chopChatId), 4);
      return;
    }
    J8Logger.log("Specified ChopChat Id is not correct.", 2);
  }

  /**
   * The birthday of the user.
   *
   * @return The birthday of the user.
   */
  public final java.util.Date getBirthday() {
    return this.birthday;
  }

  /**
   * Sets the birthday of the user.
   *
   * @param birthday This user's birthday. Must not be {@code null}.
   */
  public final void setBirthday(java.util.Date birthday) {
    if (birthday == null) {
      J8Logger.log("Specified user birthday is not correct.", 2);
      return;
    }
    this.birthday = birthday;
    J8Logger.log(String.format("Set user birthday: %s", birthday), 4);
  }

  /**
   * The gender of the user.
   *
   * @return The gender of the user.
   */
  public final String getGender() {
    String v = this.gender;
    return v;
  }

  /**
   * Sets the gender of the user.
   *
   * @param gender This user's gender; use one of the {@code J8UserGender*} values. Must not be
   *     {@code null}.
   */
  public final void setGender(String gender) {
    // Only the three J8UserGender constants are accepted; comparison is exact, so "Male" is
    // rejected.
    if (gender != null
        && (gender.equals(J8UserGenderFemale)
            || gender.equals(J8UserGenderMale)
            || gender.equals(J8UserGenderOther))) {
      this.gender = gender;
      J8Logger.log(String.format("Set user gender: %s", gender), 4);
      return;
    }
    J8Logger.log("Specified user gender is not correct.", 2);
  }

  /**
   * A token of the user.
   *
   * @return A token of the user.
   */
  public final String getToken() {
    String v = this.token;
    return v;
  }

  /**
   * Sets the token of the user.
   *
   * @param token A token of the user. Must not be {@code null}.
   */
  public final void setToken(String token) {
    // Unlike the IDs, an empty token is accepted; only null is refused.
    if (token != null) {
      this.token = token;
      // The token value itself is kept out of the log, unlike the other fields.
      J8Logger.log("Set user token.", 4);
      return;
    }
    J8Logger.log("Specified user token is not correct.", 2);
  }

  /**
   * Serializes this user to a JSON string that fromJson can read back; fields that are null, or
   * empty IDs and gender, are left out.
   */
  public final String toJson() {
    org.json.JSONObject jsonObject = new org.json.JSONObject();
    try {
      // A null user ID makes put remove the key, so the output then lacks "userId" and fromJson on
      // it throws.
      jsonObject.put("userId", this.getUserId());
      if (this.chopChatId != null && !this.chopChatId.isEmpty()) {
        jsonObject.put("chopChatId", this.chopChatId);
      }
      if (this.birthday != null) {
        jsonObject.put(
            "birthday", new SimpleDateFormat("yyyyMMdd", Locale.US).format(this.birthday));
      }
      if (this.gender != null && !this.gender.isEmpty()) {
        jsonObject.put("gender", this.gender);
      }
      if (this.token != null) {
        jsonObject.put("token", this.token);
      }
    } catch (org.json.JSONException e) {
      // A JSONException here is only printed, and whatever fields were put before it are still
      // returned.
      e.printStackTrace();
    }
    return jsonObject.toString();
  }

  /**
   * Indicates whether some other user is "equal to" this one.
   *
   * <p>Two {@code J8User} objects are considered equal if they have the same user Id and token.
   *
   * @param o The other user to compare for equality.
   * @return {@code true} if this user is the same as the o argument {@code false} otherwise.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    J8User user = (J8User) o;
    // Equality needs both IDs and tokens to match and be non-null, so two users without a token
    // are never equal, even to a copy of itself other than the same reference.
    if (this.userId != null
        && this.token != null
        && this.userId.equals(user.userId)
        && this.token.equals(user.token)) {
      return true;
    }
    return false;
  }

  /**
   * Returns a hash code value for this user. The result is calculated by hashing userId.
   *
   * @return a hash code value for this user.
   */
  @Override
  public final int hashCode() {
    // Hashing only the user ID keeps equal users (same ID and token) in the same bucket; users
    // differing only by token collide, which is allowed.
    if (this.userId == null) {
      return 0;
    }
    return this.userId.hashCode();
  }
}
