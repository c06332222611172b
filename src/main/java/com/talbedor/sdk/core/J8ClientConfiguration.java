/*
 * Holds client settings: an environment name, the root API address it selects, a dispatch interval
 * and a WWAN transmission flag. It also forwards a log level to J8Logger. setEnvironment maps a
 * name to a root address, and the three URL getters read that root through the j8.baseUrl system
 * property, so a set property overrides whatever setEnvironment chose. Every accessor also
 * rewrites the two static counters, which all instances share; the counters only steer between
 * branches that give the same result.
 */
package com.talbedor.sdk.core;

/**
 * Client configuration: environment, dispatch interval, WWAN transmission and log level.
 */

public final class J8ClientConfiguration {
    // Branch counters, updated on every call; they only decide which equivalent path runs.
    private static int primaryCounter = 1;
    /**
     * Starts at 0. Each update adds a small positive constant to one counter and keeps the
     * remainder by 128, so both counters stay within 0 to 127.
     */
    private static int secondaryCounter;
    private final String J8EnvironmentProd = "https://api.sdk.example/";
    private final String J8EnvironmentBeta = "http://api.beta.sdk.example/";
    private final String J8EnvironmentDev = "http://api.beta.sdk.example/";
    /**
     * These three values are the only names setEnvironment accepts; the comparisons use J8Prod and
     * the literals "beta" and "dev".
     */
    public static final String J8Beta = "beta";
    public static final String J8Dev = "dev";
    public static final String J8Prod = "prod";
    /**
     * System property that, when set, replaces the environment's root URL (e.g. a test server).
     */
    public static final String BASE_URL_PROPERTY = "j8.baseUrl";
    private String environment;
    private boolean transmitOnWWAN;
    private long dispatchInterval;
    private String rootEnvironmentURL;

    /**
     * Starts with the production https root, an interval of 30000, WWAN allowed and log level 4.
     * environment stays null until a setEnvironment call succeeds.
     */
    public J8ClientConfiguration() {
        this.transmitOnWWAN = true;
        this.dispatchInterval = 30000L;
        this.rootEnvironmentURL = "https://api.sdk.example/";
        setLogLevel(4);
    }

    /**
     * Getter method for dispatchInterval.
     * Defaults to 30000L.
     * @return dispatchInterval
     */
    public final long getDispatchInterval() {
        int i = 2;
        // Reduces to primaryCounter + 48, and the next line subtracts 1. From the initial counter
        // value of 1 this gives 48, which is stored in secondaryCounter. 48 is even, so i stays 2,
        // and both returns yield the stored interval.
        int i2 = ((primaryCounter | 48) << 1) - (primaryCounter ^ 48);
        int i3 = (i2 & ~0) + (i2 | -1);
        secondaryCounter = i3 % 128;
        long j = this.dispatchInterval;
        if (i3 % 2 != 0) {
            i = 56;
        }
        if (i != 2) {
            return j;
        }
        return j;
    }

    /**
     * Setter method for dispatchInterval.
     * @param dispatchInterval - the new dispatch interval.
     */
    public final void setDispatchInterval(long dispatchInterval) {
        int i = secondaryCounter;
        int i2 = ((i | 61) << 1) - ((i & -62) | ((~i) & 61));
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        // There is no range check, so zero or negative values are stored as given.
        this.dispatchInterval = dispatchInterval;
        int i4 = ((secondaryCounter ^ 107) | (secondaryCounter & 107)) + ((secondaryCounter & 107) | (secondaryCounter & 107));
        primaryCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Getter method for transmitOnWWAN.
     * transmitOnWWAN is set as true by default.
     * @return transmitOnWWAN
     */
    public final boolean isTransmitOnWWAN() {
        int i = 2;
        int i2 = ((secondaryCounter ^ 57) | (secondaryCounter & 57)) + ((secondaryCounter & 57) | (secondaryCounter & 57));
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        boolean z = this.transmitOnWWAN;
        int i4 = secondaryCounter;
        int i5 = (i4 & 57) + ((i4 ^ 57) | (i4 & 57));
        primaryCounter = i5 % 128;
        if (i5 % 2 != 0) {
            i = 36;
        }
        if (i == 2) {
            return z;
        }
        return z;
    }

    /**
     * Setter method for transmitOnWWAN.
     * @param transmitOnWWAN - whether data may be sent over WWAN.
     */
    public final void setTransmitOnWWAN(boolean transmitOnWWAN) {
        int i = secondaryCounter;
        primaryCounter = (((i | 9) << 1) - (i ^ 9)) % 128;
        // The counter arithmetic around this store never changes the flag's value.
        this.transmitOnWWAN = transmitOnWWAN;
        int i2 = (secondaryCounter ^ 119) + ((secondaryCounter & 119) << 1);
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public final String getRootEnvironmentURL() {
        int i = primaryCounter;
        int i2 = i & 59;
        int i3 = ((i | 59) & ~i2) - ~(i2 << 1) - 1;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        // The property is read on every call, so changing it at runtime takes effect on the next
        // call. When it is unset, the stored root is returned.
        String str = System.getProperty(BASE_URL_PROPERTY, this.rootEnvironmentURL);
        int i5 = secondaryCounter;
        int i6 = (i5 & 81) + (i5 | 81);
        primaryCounter = i6 % 128;
        return str;
    }

    public final String getApiEnvironmentURL() {
        int i = secondaryCounter;
        int i2 = i & 3;
        int i3 = (i ^ 3) | i2;
        primaryCounter = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        // Returns the same value as getRootEnvironmentURL.
        return System.getProperty(BASE_URL_PROPERTY, this.rootEnvironmentURL);
    }

    public final String getShopEnvironmentURL() {
        StringBuilder sb = new StringBuilder();
        // Uses the same overridable root, so the shop address follows both setEnvironment and the
        // property. The stored roots end in a slash, so appending "shop/" gives a nested path
        // under the root.
        sb.append(System.getProperty(BASE_URL_PROPERTY, this.rootEnvironmentURL));
        sb.append("shop/");
        String obj = sb.toString();
        int i = primaryCounter;
        int i2 = i & 57;
        secondaryCounter = (i2 + ((i ^ 57) | i2)) % 128;
        return obj;
    }

    public final String getEnvironment() {
        int i = primaryCounter;
        secondaryCounter = (((i | 61) & ~(i & 61)) + ((i & 61) << 1)) % 128;
        // Null until a recognized name has been set.
        String str = this.environment;
        int i2 = secondaryCounter;
        primaryCounter = ((i2 & 117) + (i2 | 117)) % 128;
        return str;
    }

    public final void setEnvironment(String str) {
        int i = secondaryCounter;
        int i2 = ((i | 41) << 1) - (i ^ 41);
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        int i4;
        // Each name is tested first by hashCode and then confirmed with equals, giving a case
        // index i4; -1 marks an unrecognized name. A null str throws NullPointerException at this
        // first hashCode call.
        if (str.hashCode() != 99349) {
            if (str.hashCode() != 3020272) {
                if (str.hashCode() != 3449687) {
                    i4 = -1;
                } else if (str.equals(J8Prod)) {
                    int i5 = ((primaryCounter ^ 97) | (primaryCounter & 97)) << 1;
                    int i6 = -((primaryCounter | 97) & (~(primaryCounter & 97)));
                    int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
                    secondaryCounter = i7 % 128;
                    i4 = i7 % 2 == 0 ? 2 : 3;
                    int i8 = ((primaryCounter | 97) << 1) - ((97 & (~primaryCounter)) | ((-98) & primaryCounter));
                    secondaryCounter = i8 % 128;
                    if (!(i8 % 2 == 0)) {
                    }
                } else {
                    i4 = -1;
                }
            } else {
                if ((str.equals("beta") ? (char) 23 : (char) 26) == 23) {
                    i4 = 0;
                    int i9 = ((secondaryCounter | 73) << 1) - (secondaryCounter ^ 73);
                    primaryCounter = i9 % 128;
                    int i10 = secondaryCounter + 119;
                    primaryCounter = i10 % 128;
                } else {
                    i4 = -1;
                }
            }
        } else if (str.equals("dev")) {
            int i11 = (primaryCounter & 109) + (primaryCounter | 109);
            secondaryCounter = i11 % 128;
            // The counter's parity picks index 0 or 1, and cases 0 and 1 both store the same http
            // root. As a result, "dev" and "beta" end up with an identical address.
            i4 = i11 % 2 == 0 ? 1 : 0;
            int i12 = secondaryCounter + 107;
            primaryCounter = i12 % 128;
        } else {
            i4 = -1;
        }
        // Cases 0 to 2 replace the root and fall through to store the name. The default case logs
        // at level 2 and returns early, leaving both the previous root and the previous
        // environment name in place.
        switch (i4) {
            case 0:
                this.rootEnvironmentURL = "http://api.beta.sdk.example/";
                primaryCounter = ((secondaryCounter & 117) + (secondaryCounter | 117)) % 128;
                break;
            case 1:
                this.rootEnvironmentURL = "http://api.beta.sdk.example/";
                secondaryCounter = (((primaryCounter | 119) << 1) - (primaryCounter ^ 119)) % 128;
                break;
            case 2:
                this.rootEnvironmentURL = "https://api.sdk.example/";
                int i13 = (secondaryCounter + 78) - 1;
                primaryCounter = i13 % 128;
                int i14 = i13 % 2;
                break;
            default:
                J8Logger.log("Incorrect apiEnvironmentURL setting", 2);
                int i15 = (secondaryCounter ^ 63) + ((secondaryCounter & 63) << 1);
                primaryCounter = i15 % 128;
                if (i15 % 2 == 0) {
                }
                return;
        }
        // The name is stored only after a root has been assigned, so getEnvironment reports the
        // last name that changed the root.
        this.environment = str;
        int i16 = primaryCounter;
        secondaryCounter = ((i16 & 37) + (i16 | 37)) % 128;
    }

    /**
     * Setter method for the J8Logger log level.
     * @param logLevel - the log level; the constructor sets 4.
     */
    public final void setLogLevel(int logLevel) {
        int i = secondaryCounter;
        int i2 = i ^ 5;
        int i3 = (i & 5) << 1;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        primaryCounter = i4 % 128;
        // Both branches pass the same level to J8Logger; only the counter parity decides which
        // branch runs.
        if ((i4 % 2 == 0 ? '(' : (char) 1) != 1) {
            J8Logger.setLogLevel(logLevel);
        } else {
            J8Logger.setLogLevel(logLevel);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
