// Jetifies the support-library AARs (dagger-android-support 2.16, rxbinding 2, glide 4.9, facebook 4.41,
// material-dialogs 0.9...) to AndroidX, as the Android Gradle plugin does with android.enableJetifier:
// every AAR of <in> is rewritten into <out>, unchanged ones copied as they are.
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        // Takes the input and output directories; the input must exist, since listFiles gives null
        // for a missing directory and the loop would then throw.
        File in = new File(args[0]), out = new File(args[1]);
        out.mkdirs();
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, false, null);
        // A LinkedHashSet keeps the AARs in listing order and drops duplicate mappings.
        Set<FileMapping> files = new LinkedHashSet<>();
        for (File f : in.listFiles()) {
            // Each output keeps its input's file name.
            if (f.getName().endsWith(".aar")) files.add(new FileMapping(f, new File(out, f.getName())));
        }
        processor.transform2(files, true, false);
    }
}
