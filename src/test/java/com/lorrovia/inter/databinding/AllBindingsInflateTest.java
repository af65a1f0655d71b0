/*
 * Scans the listed packages on the classpath for every class file ending in `Binding.class`. It
 * calls each one's static `inflate(LayoutInflater)` and then `getRoot()`, and collects each
 * failure as a message rather than stopping at the first. A single assertion at the end reports
 * every failure together with the total checked.
 */
package com.lorrovia.inter.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Every binding class in the build inflates its layout: the root type and each bound id and view type match. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AllBindingsInflateTest {
  /**
   * A package with no class folder on the classpath adds nothing; the `count > 0` check catches
   * the case where none are found.
   */
  private static final String[] PACKAGES = {
    "com.lorrovia.inter.databinding",
    "com.peldetec.yuanzi.module.ad.databinding",
    "com.peldetec.yuanzi.module.common.databinding",
    "com.peldetec.yuanzi.module.game.databinding",
    "com.peldetec.yuanzi.module.mall.databinding",
    "com.sydator.life.databinding",
    "com.sydator.wangzhuan.common.databinding",
  };

  /**
   * Uses a platform layout and empty init steps, so `create()` needs no app resources or data.
   */
  public static class HostActivity extends BaseActivity {
    @Override protected int getLayoutId() { return android.R.layout.simple_list_item_1; }
    @Override protected void initView() {}
    @Override protected void initData() {}
  }

  @Test
  public void everyBindingInflatesAndBinds() throws Exception {
    // Layouts inflate in a screen of the app's base class, as in the app (some views cast their context to it).
    LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(HostActivity.class).create().get());
    List<String> failures = new ArrayList<>();
    int count = 0;
    for (String pkg : PACKAGES) {
      // A package may stand in several class folders (test-classes beside classes).
      Set<File> files = new LinkedHashSet<>();
      // Only `file:` URLs are listed; any other protocol, such as a jar, gives null and is
      // skipped.
      for (URL dir : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
        File[] listed = "file".equals(dir.getProtocol()) ? new File(dir.toURI()).listFiles() : null;
        if (listed != null) files.addAll(Arrays.asList(listed));
      }
      for (File file : files) {
        String name = file.getName();
        if (!name.endsWith("Binding.class")) continue;
        // Strips the six characters of ".class", for example "ItemBinding.class" becomes
        // "ItemBinding".
        Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
        count++;
        try {
          // A binding without `inflate(LayoutInflater)` throws `NoSuchMethodException`, which is
          // not caught and fails the whole test at once.
          Method inflate = type.getMethod("inflate", LayoutInflater.class);
          Object binding = inflate.invoke(null, inflater);
          View root = (View) type.getMethod("getRoot").invoke(binding);
          if (root == null) failures.add(type.getName() + ": null root");
        } catch (InvocationTargetException e) {
          Throwable cause = e.getCause();
          while (cause.getCause() != null) cause = cause.getCause();
          failures.add(type.getName() + ": " + cause);
        }
      }
    }
    assertTrue("no binding classes found", count > 0);
    assertTrue(failures.size() + " of " + count + " bindings fail:\n" + String.join("\n", failures),
        failures.isEmpty());
  }
}
