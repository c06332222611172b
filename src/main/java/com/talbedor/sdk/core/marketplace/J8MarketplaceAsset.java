/*
 * Turns one marketplace asset's JSON text into a read-only model. The constructor parses the text
 * through the JSONObject superclass and reads every field at once, so bad or incomplete input
 * fails at construction with JSONException or ParseException, never later in a getter. Required
 * keys use the throwing getters, optional text keys become null, and the description, tag and
 * network arrays become lists of their own model objects. The getters return stored values;
 * getMandatorySocialNetwork filters getSocialNetworks. Each method also rewrites static counters
 * shared by all instances, and no returned value depends on them.
 */
package com.talbedor.sdk.core.marketplace;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Because it extends JSONObject, every asset keeps the whole parsed document, and the inherited
 * JSONObject methods can still read it.
 */
public final class J8MarketplaceAsset extends JSONObject implements J8MarketPlaceModel {
    // Counters updated by the branch checks in each method.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;
    static {
        int next = primaryCounter + 109 - 1 - 0 - 1;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {}
    }

    /**
     * The pattern expects a numeric offset such as +0000, so an offset written as Z or with a
     * colon fails to parse. SimpleDateFormat is not thread-safe, and this one instance is shared
     * by every asset, so it is used under its own lock.
     */
    private static final SimpleDateFormat SERVER_TIMESTAMP_DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    private static AtomicInteger atomicInteger = new AtomicInteger(0);

    private final int identifier;
    /**
     * Holds the number that J8MarketplaceAssetType.fromSlugString gives for the type_slug text;
     * the slug itself is not stored in a field.
     */
    private final int type;
    private final String title;
    private final String desc;
    private final String tip;
    private final String placeholder;
    private final String imageUrl;
    private final String extension;
    private final boolean blocked;
    private final boolean branded;
    /**
     * This field and blockadeMessage stay null unless the asset is blocked, as set in the
     * availability step of the constructor.
     */
    private final Date blockedUntil;
    private final String thumbnail;

    private final String blockadeMessage;
    /**
     * Boxed, but always filled from getInt in the constructor, so it is never null on a
     * constructed asset.
     */
    private final Integer order;

    /**
     * These lists start empty and only the constructor fills them; the getters hand out these same
     * list objects, so a caller that changes a returned list changes this asset.
     */
    private final List<J8MarketplaceBrandDescription> brandDescriptions = new ArrayList<>();
    private final List<J8MarketplaceTag> mandatoryHashtag = new ArrayList<>();
    private final List<J8MarketplaceTag> optionalHashtag = new ArrayList<>();
    private final List<J8MarketplaceSocialNetwork> socialNetworks = new ArrayList<>();

    /**
     * Keys id, type_slug, text, order, is_branded, details with its image, descriptions,
     * mandatory_tags, tags and shares_on are required; if any is missing or of the wrong kind, a
     * JSONException leaves the constructor and no asset is created. Package-private, so only code
     * in this package can build assets.
     */
    J8MarketplaceAsset(final String json) throws JSONException, ParseException {
        super(json);

        identifier = getInt("id");
        type = J8MarketplaceAssetType.fromSlugString(getString("type_slug"));
        title = getString("text");
        // For optional text, a missing key and an explicit JSON null both give a Java null, so
        // getString is never called on a null value; tip, placeholder and thumbnail use the same
        // check.
        if(has("description") && !isNull("description")) {
            desc = getString("description");
        }else{
            desc=null;
        }


        if(has("tip") && !isNull("tip")) {
            tip = getString("tip");
        }else{
            tip=null;
        }
        if(has("placeholder") && !isNull("placeholder")) {
            placeholder = getString("placeholder");
        }else{
            placeholder=null;
        }

        order = getInt("order");
        branded = getBoolean("is_branded");
        final JSONObject details = getJSONObject("details");
        imageUrl = details.getString("image");
        // Only presence is checked here: an absent key gives null, and any present value is read
        // with getString.
        if (details.has("extension")) {
            extension = details.getString("extension");
        } else {
            extension = null;
        }
        // Each string in the array becomes one J8MarketplaceBrandDescription, in array order; an
        // empty array leaves the list empty.
        final JSONArray descriptions = getJSONArray("descriptions");
        for (int i = 0; i < descriptions.length(); ++i) {
            brandDescriptions.add(new J8MarketplaceBrandDescription(
                    descriptions.getString(i)));
        }

        final JSONArray mandatoryTags = getJSONArray("mandatory_tags");
        // Tag elements must be JSON objects, and each is turned back into text because the
        // J8MarketplaceTag constructor takes a JSON string; an array of two objects yields two
        // tags in the same order.
        for (int i = 0; i < mandatoryTags.length(); ++i) {
            mandatoryHashtag.add(new J8MarketplaceTag(
                    mandatoryTags.getJSONObject(i).toString()));
        }

        final JSONArray tags = getJSONArray("tags");
        for (int i = 0; i < tags.length(); ++i) {
            optionalHashtag.add(new J8MarketplaceTag(tags.getJSONObject(i).toString()));
        }

        // Same object-to-text step as for tags; the local array has the same name as the field,
        // which is why the add goes through this.
        final JSONArray socialNetworks = getJSONArray("shares_on");
        for (int i = 0; i < socialNetworks.length(); ++i) {
            this.socialNetworks.add(new J8MarketplaceSocialNetwork(
                    socialNetworks.getJSONObject(i).toString()));
        }

        // Blocked only when available is present and false; a missing key or true means not
        // blocked, and the two availability fields are then never read.
        blocked = has("available") && !getBoolean("available");
        if (blocked) {
            synchronized (SERVER_TIMESTAMP_DATE_FORMAT) {
                // A failed parse is not caught, so ParseException leaves the constructor and no
                // asset is created even though the earlier fields were already read.
                blockedUntil = SERVER_TIMESTAMP_DATE_FORMAT.parse(getString("available_at"));
            }
            // available_text is required only in the blocked case; without it a blocked asset
            // fails with JSONException.
            blockadeMessage = getString("available_text");
        } else {
            blockedUntil = null;
            blockadeMessage = null;
        }

        if (has("thumbnail") && !isNull("thumbnail")) {
            thumbnail = getString("thumbnail");
        } else {
            thumbnail = null;
        }

    }

    /**
     * Returns {@code true} if this asset supports branding.
     */
    public final boolean isBranded() {
        int entrySeed = primaryCounter;
        int entryMask = entrySeed & 0x33;
        int entryMix = entrySeed ^ 0x33 | entryMask;
        int entryNext = (entryMask & entryMix) + (entryMix | entryMask);
        secondaryCounter = entryNext % 128;
        int entryParity = entryNext % 2;
        // The flag comes straight from the required is_branded key.
        boolean branded = this.branded;
        int exitSeed = secondaryCounter;
        int exitMask = exitSeed & 0x55;
        int exitMix = (exitSeed | 0x55) & ~exitMask;
        int exitShift = -(-(exitMask << 1));
        int exitNext = (exitMix ^ exitShift) + ((exitMix & exitShift) << 1);
        primaryCounter = exitNext % 128;
        if ((exitNext % 2 == 0 ? 18 : 59) != 59) {}
        return branded;
    }

    /**
     * Returns the tip text, or {@code null} if the asset has none.
     */
    public final String getTip() {
        int seed = primaryCounter;
        int next = (seed & ~0x1f | ~seed & 0x1f) - ~((seed & 0x1f) << 1) - 1;
        secondaryCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            String tip = this.tip;
            return tip;
        }
        return this.tip;
    }

    /**
     * Returns the boxed order; since two Integer objects may differ in identity, compare values
     * with equals rather than ==.
     */
    public final Integer getOrder(){
        int entrySeed = primaryCounter + 102;
        int entryNext = ~entrySeed + ((entrySeed & ~0) << 1);
        secondaryCounter = entryNext % 128;
        Integer order;
        if ((entryNext % 2 != 0 ? 90 : 68) != 90) {
            order = this.order;
        } else {
            order = this.order;
        }
        int exitSeed = primaryCounter;
        int exitMask = exitSeed & 0xd;
        int exitMix = -(-(exitSeed | 0xd));
        int exitNext = (exitMask & exitMix) + (exitMix | exitMask);
        secondaryCounter = exitNext % 128;
        if ((exitNext % 2 != 0 ? 31 : 51) != 31) {}
        return order;
    }
    @Override
    public final int getId() {
        int entrySeed = primaryCounter;
        int entryNext = ((entrySeed | 0x4b) << 1) - (entrySeed ^ 0x4b);
        secondaryCounter = entryNext % 128;
        int entryParity = entryNext % 2;
        // Comes from the required id key, so every constructed asset has it.
        int identifier = this.identifier;
        int exitSeed = primaryCounter;
        int exitNext = (exitSeed ^ 0x33) + ((exitSeed & 0x33) << 1);
        secondaryCounter = exitNext % 128;
        if (exitNext % 2 != 0) {}
        return identifier;

    }

    @Override
    public final String getName() {
        int entrySeed = secondaryCounter;
        int entryMask = entrySeed & 0x5f;
        int entryMix = -(-(entrySeed ^ 0x5f | entryMask));
        int entryNext = (entryMask & entryMix) + (entryMix | entryMask);
        primaryCounter = entryNext % 128;
        if (entryNext % 2 == 0) {}
        // The name is the JSON text key, not a key called name.
        String title = this.title;
        int exitSeed = primaryCounter;
        int exitNext = ((exitSeed | 9) << 1) - (exitSeed ^ 9);
        secondaryCounter = exitNext % 128;
        if (exitNext % 2 != 0) {}
        return title;
    }

    @Override
    public final String getDescription() {
        int entrySeed = secondaryCounter;
        int entryMask = entrySeed & 0x71;
        int entryNext = ((entrySeed ^ 0x71 | entryMask) << 1) - ((entrySeed | 0x71) & ~entryMask);
        primaryCounter = entryNext % 128;
        int entryParity = entryNext % 2;
        // Null when description is absent or JSON null.
        String desc = this.desc;
        int exitSeed = primaryCounter;
        int exitNext = ((exitSeed | 0x35) << 1) - (exitSeed ^ 0x35);
        secondaryCounter = exitNext % 128;
        if (exitNext % 2 != 0) {}
        return desc;
    }

    @Override
    public final String getUrl() {
        // Returns the image value from the details object, not a top-level key.
        int next = primaryCounter + 114 - 1;
        secondaryCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return imageUrl;
        }
        return imageUrl;
    }



    @Override
    public final String getExtension() {
        int entrySeed = primaryCounter;
        int entryMask = entrySeed & 0x17;
        int entryMix = (entrySeed | 0x17) & ~entryMask;
        int entryShift = -(-(entryMask << 1));
        int entryNext = (entryMix & entryShift) + (entryMix | entryShift);
        secondaryCounter = entryNext % 128;
        int entryParity = entryNext % 2;
        // Null when details has no extension key.
        String extension = this.extension;
        int exitSeed = secondaryCounter;
        int exitMix = exitSeed ^ 0x7d;
        int exitShift = (exitSeed & 0x7d | exitMix) << 1;
        int exitNegated = -exitMix;
        int exitNext = ((exitShift | exitNegated) << 1) - (exitShift ^ exitNegated);
        primaryCounter = exitNext % 128;
        if (exitNext % 2 == 0) {}
        return extension;
    }

    public final String getPlaceholder() {
        int entrySeed = secondaryCounter;
        int entryMask = entrySeed & 0x19;
        int entryNext = ((entrySeed | 0x19) & ~entryMask) + (entryMask << 1);
        primaryCounter = entryNext % 128;
        int entryParity = entryNext % 2;
        // Null when placeholder is missing or JSON null.
        String placeholder = this.placeholder;
        int exitSeed = secondaryCounter;
        int exitNext = (exitSeed ^ 0x2c) + ((exitSeed & 0x2c) << 1) + 0 - 1;
        primaryCounter = exitNext % 128;
        if (exitNext % 2 == 0) {}
        return placeholder;
    }

    public final List<J8MarketplaceBrandDescription> getBrandDescriptions() {
        int entrySeed = primaryCounter;
        int entryMix = entrySeed & ~0x55 | ~entrySeed & 0x55;
        int entryShift = -(-((entrySeed & 0x55) << 1));
        int entryNext = ((entryMix | entryShift) << 1) - (entryShift ^ entryMix);
        secondaryCounter = entryNext % 128;
        if (entryNext % 2 != 0) {}
        // Returns the same list instance on every call, not a copy.
        List<J8MarketplaceBrandDescription> brandDescriptions = this.brandDescriptions;
        int exitSeed = primaryCounter;
        int exitNext = (exitSeed ^ 0x3d) + ((exitSeed & 0x3d) << 1);
        secondaryCounter = exitNext % 128;
        if ((exitNext % 2 != 0 ? 1 : 0) != 1) {}
        return brandDescriptions;
    }

    public final List<J8MarketplaceTag> getMandatoryHashtags() {
        int seed = primaryCounter;
        int mask = seed & 0x37;
        int mix = (seed | 0x37) & ~mask;
        int shift = mask << 1;
        int next = ((mix | shift) << 1) - (mix ^ shift);
        secondaryCounter = next % 128;
        if ((next % 2 != 0 ? 34 : 86) != 86) {
            return this.mandatoryHashtag;
        }
        List<J8MarketplaceTag> mandatoryHashtag = this.mandatoryHashtag;
        return mandatoryHashtag;
    }

    public final List<J8MarketplaceTag> getOptionalHashtags() {
        int entrySeed = secondaryCounter;
        int entryMask = entrySeed & 0x53;
        int entryNext = entryMask - ~(entrySeed ^ 0x53 | entryMask) - 1;
        primaryCounter = entryNext % 128;
        int entryParity = entryNext % 2;
        List<J8MarketplaceTag> optionalHashtag = this.optionalHashtag;
        int exitSeed = primaryCounter;
        int exitMix = exitSeed ^ 0x55;
        int exitShift = -(-((exitSeed & 0x55) << 1));
        int exitNext = ((exitMix | exitShift) << 1) - (exitShift ^ exitMix);
        secondaryCounter = exitNext % 128;
        if (exitNext % 2 != 0) {}
        return optionalHashtag;
    }

    public final List<J8MarketplaceSocialNetwork> getSocialNetworks() {
        int entrySeed = primaryCounter;
        int entryNext = ((entrySeed | 0x3f) << 1) - ~-(~entrySeed & 0x3f | entrySeed & ~0x3f) - 1;
        secondaryCounter = entryNext % 128;
        int entryParity = entryNext % 2;
        List<J8MarketplaceSocialNetwork> socialNetworks = this.socialNetworks;
        int exitSeed = secondaryCounter;
        int exitMask = exitSeed & 0x1d;
        int exitNext = exitMask + (exitSeed ^ 0x1d | exitMask);
        primaryCounter = exitNext % 128;
        if ((exitNext % 2 == 0 ? 1 : 0) != 0) {}
        return socialNetworks;
    }

    /**
     * Builds a new list on each call with the networks whose isMandatory is true, in shares_on
     * order; it is empty when none qualify, and changing it leaves the asset's own list alone. For
     * example, networks A (mandatory), B (not) and C (mandatory) give [A, C].
     */
    public final List<J8MarketplaceSocialNetwork> getMandatorySocialNetwork() {
        final List<J8MarketplaceSocialNetwork> mandatorySocialNetworks = new ArrayList<>();
        final Iterator<J8MarketplaceSocialNetwork> iterator = getSocialNetworks().iterator();
        int entrySeed = primaryCounter;
        int entryNext = (entrySeed & ~0x4f | ~entrySeed & 0x4f) + ((entrySeed & 0x4f) << 1);
        secondaryCounter = entryNext % 128;
        int entryParity = entryNext % 2;
        while (iterator.hasNext()) {
            int loopSeed = secondaryCounter;
            int loopMix = loopSeed & ~0x5d | ~loopSeed & 0x5d;
            int loopShift = (loopSeed & 0x5d) << 1;
            int loopNext = ((loopMix | loopShift) << 1) - (loopShift ^ loopMix);
            primaryCounter = loopNext % 128;
            int loopParity = loopNext % 2;
            final J8MarketplaceSocialNetwork network = iterator.next();
            // Only this check decides which networks are added; the counter updates around it do
            // not change the result.
            if (network.isMandatory()) {
                int addSeed = primaryCounter;
                int addMask = addSeed & 0x73;
                int addNext = ((addSeed ^ 0x73 | addMask) << 1) - ((addSeed | 0x73) & ~addMask);
                secondaryCounter = addNext % 128;
                int addParity = addNext % 2;
                mandatorySocialNetworks.add(network);
                int addedSeed = primaryCounter;
                int addedNext = (addedSeed & 0x22) + (addedSeed | 0x22) - 0 - 1;
                secondaryCounter = addedNext % 128;
                int addedParity = addedNext % 2;
            }
            int tailSeed = secondaryCounter;
            int tailMask = tailSeed & 0x57;
            int tailNext = ((tailSeed | 0x57) & ~tailMask) + (tailMask << 1);
            primaryCounter = tailNext % 128;
            int tailParity = tailNext % 2;
        }

        int exitSeed = secondaryCounter;
        int exitMask = exitSeed & 0x7d;
        int exitMix = -(-(exitSeed ^ 0x7d | exitMask));
        int exitNext = (exitMask ^ exitMix) + ((exitMix & exitMask) << 1);
        primaryCounter = exitNext % 128;
        if ((exitNext % 2 == 0 ? 1 : 0) != 0) {}
        return mandatorySocialNetworks;
    }

    public final boolean isBlocked() {
        int entrySeed = secondaryCounter;
        int entryNext = (entrySeed ^ 6) + ((entrySeed & 6) << 1) - 1;
        primaryCounter = entryNext % 128;
        if (entryNext % 2 == 0) {}
        // True only when the JSON had available set to false.
        boolean blocked = this.blocked;
        int exitSeed = primaryCounter;
        int exitMask = exitSeed & 0x2b;
        int exitMix = -(-(exitSeed ^ 0x2b | exitMask));
        int exitNext = ((exitMask | exitMix) << 1) - (exitMix ^ exitMask);
        secondaryCounter = exitNext % 128;
        if (exitNext % 2 != 0) {}
        return blocked;
    }

    public final Date getBlockedUntil() {
        int entrySeed = secondaryCounter;
        int entryMask = entrySeed & 0xd;
        int entryNext = entryMask + (entrySeed ^ 0xd | entryMask);
        primaryCounter = entryNext % 128;
        int entryParity = entryNext % 2;
        // Null unless isBlocked is true; then it holds the instant parsed from available_at.
        Date blockedUntil = this.blockedUntil;
        int exitSeed = primaryCounter;
        int exitSum = (exitSeed ^ 0x5e) + ((exitSeed & 0x5e) << 1);
        int exitNext = (exitSum & ~0) + (exitSum | 0xffffffff);
        secondaryCounter = exitNext % 128;
        if (exitNext % 2 != 0) {}
        return blockedUntil;
    }

    public final String getBlockadeMessage() {
        int seed = primaryCounter;
        int next = (seed ^ 0x3d) + ((seed & 0x3d) << 1);
        secondaryCounter = next % 128;
        if ((next % 2 != 0 ? 48 : 82) != 48) {
            // Null unless the asset is blocked.
            return blockadeMessage;
        }
        return blockadeMessage;
    }

    public final String getThumbnail() {
        int entrySeed = primaryCounter;
        int entryMask = entrySeed & 0x4b;
        int entryMix = -(-(entrySeed ^ 0x4b | entryMask));
        int entryNext = (entryMask ^ entryMix) + ((entryMix & entryMask) << 1);
        secondaryCounter = entryNext % 128;
        int entryParity = entryNext % 2;
        // Null when thumbnail is missing or JSON null.
        String thumbnail = this.thumbnail;
        int exitNext = secondaryCounter + 106 - 1;
        primaryCounter = exitNext % 128;
        if (exitNext % 2 == 0) {}
        return thumbnail;
    }

    public final int getType() {
        int entryNext = primaryCounter + 66 + 0 - 1;
        secondaryCounter = entryNext % 128;
        int entryParity = entryNext % 2;
        // The number mapped from type_slug when the asset was built.
        int type = this.type;
        int exitNext = primaryCounter + 32 - 1;
        secondaryCounter = exitNext % 128;
        if (exitNext % 2 != 0) {}
        return type;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
