package start;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone's part for ARouter: on a phone, ARouter.init finds its route classes
 * (com.alibaba.android.arouter.routes.*) by listing the classes of the app's dex files
 * (ClassUtils.getFileNameByPackageName opens the APK named by ApplicationInfo.sourceDir with
 * DexFile). Here the app's code is not in a dex file but in the class folder the application class
 * was loaded from (target/classes, with the libraries' classes unpacked into it), so a DexFile
 * opened on the app lists the classes of that folder.
 */
@Implements(value = DexFile.class, isInAndroidSdk = false)
public class ShadowDexFile {

    private static List<String> appClasses;

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected void __constructor__(File file) {
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws IOException {
        return new DexFile(sourcePathName);
    }

    @Implementation
    protected Enumeration<String> entries() {
        return Collections.enumeration(appClasses());
    }

    @Implementation
    protected void close() {
    }

    private static synchronized List<String> appClasses() {
        if (appClasses != null) return appClasses;
        List<String> names = new ArrayList<>();
        String resource = RuntimeEnvironment.getApplication().getClass().getName().replace('.', '/') + ".class";
        URL url = ShadowDexFile.class.getClassLoader().getResource(resource);
        if (url != null && "file".equals(url.getProtocol())) {
            try {
                String path = Paths.get(url.toURI()).toString();
                Path root = Paths.get(path.substring(0, path.length() - resource.length()));
                try (Stream<Path> files = Files.walk(root)) {
                    files.map(p -> root.relativize(p).toString())
                            .filter(p -> p.endsWith(".class"))
                            .forEach(p -> names.add(p.substring(0, p.length() - 6).replace(File.separatorChar, '.')));
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException("can't list the app's classes", e);
            }
        }
        appClasses = names;
        return names;
    }
}
