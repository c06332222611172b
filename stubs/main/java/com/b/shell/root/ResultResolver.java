// Stand-in for the obfuscated root-detection library (com.b.shell.root) the SDK calls; the library
// itself can't be had. It reports 1 when an `su` binary is found on the usual paths, else 0.
package com.b.shell.root;

import java.io.File;

public final class ResultResolver {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/su/bin/su"
    };

    private ResultResolver() {
    }

    public static int resolve() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return 1;
            }
        }
        return 0;
    }
}
