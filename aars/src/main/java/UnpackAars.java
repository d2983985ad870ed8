/*
 * For every .aar file directly inside the first argument's directory, copies the class files of
 * its classes.jar into one shared tree under the second argument. It also copies the AAR's
 * manifest and res/ entries into a folder named after the AAR. main picks which archive to read,
 * swapping in a jetified copy for one library, and then walks that archive's entries. unzip walks
 * the nested jar, and copy does all the writing.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Unpacks each AAR of args[0]: classes.jar into args[1], res/ and AndroidManifest.xml into args[0]/name/.
 * dagger-android-support is built for the old support library: it is jetified first, as Android's build does.
 */
public class UnpackAars {
    public static void main(String[] args) throws Exception {
        File dir = new File(args[0]);
        Path classes = new File(args[1]).toPath();
        for (File aar : dir.listFiles((d, n) -> n.endsWith(".aar"))) {
            if (aar.getName().startsWith("dagger-android-support")) {
                // The jetified copy keeps the AAR's file name, so the library folder computed
                // below is the same as it would be for the original.
                File out = new File(dir, "jetified");
                out.mkdirs();
                out = new File(out, aar.getName());
                Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, false, false, null)
                        .transform(Collections.singleton(new FileMapping(aar, out)), false);
                aar = out;
            }
            Path lib = new File(dir, aar.getName().replaceAll("\\.aar$", "")).toPath();
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.isDirectory()) continue;
                    String n = e.getName();
                    if (n.equals("classes.jar")) {
                        // A jar nested inside the AAR cannot be opened as a ZipFile, so it is read
                        // whole into memory and streamed from there.
                        byte[] jar = zip.getInputStream(e).readAllBytes();
                        unzip(new ZipInputStream(new ByteArrayInputStream(jar)), classes);
                    } else if (n.equals("AndroidManifest.xml") || n.startsWith("res/")) {
                        copy(zip.getInputStream(e), lib.resolve(n));
                    }
                }
            }
        }
    }

    private static void unzip(ZipInputStream in, Path to) throws Exception {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            // Only class files are kept. When two AARs hold the same class path, the one read
            // later overwrites the earlier one.
            if (!e.isDirectory() && e.getName().endsWith(".class")) copy(in, to.resolve(e.getName()));
        }
    }

    private static void copy(InputStream in, Path to) throws Exception {
        Files.createDirectories(to.getParent());
        // Reading from a ZipInputStream stops at the end of the current entry, so each written
        // file gets only its own bytes.
        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
    }
}
