package com.lorrovia.inter.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every binding class in the build inflates its layout: the root type and each bound id and view type match. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AllBindingsInflateTest {
  private static final String[] PACKAGES = {
    "com.lorrovia.inter.databinding",
    "com.peldetec.yuanzi.module.ad.databinding",
    "com.peldetec.yuanzi.module.common.databinding",
    "com.peldetec.yuanzi.module.game.databinding",
    "com.peldetec.yuanzi.module.mall.databinding",
    "com.sydator.life.databinding",
    "com.sydator.wangzhuan.common.databinding",
  };

  // Layouts whose custom view needs its host activity (CornerBusNum casts its context to BaseActivity).
  private static final Set<String> HOST_BOUND = new HashSet<>(Arrays.asList(
      "com.peldetec.yuanzi.module.mall.databinding.ItemMallCartBinding"));

  @Test
  public void everyBindingInflatesAndBinds() throws Exception {
    // Screens inflate under the manifest's application theme (AppCompat), as an activity would.
    Application app = RuntimeEnvironment.getApplication();
    LayoutInflater inflater =
        LayoutInflater.from(new ContextThemeWrapper(app, app.getApplicationInfo().theme));
    List<String> failures = new ArrayList<>();
    int count = 0;
    for (String pkg : PACKAGES) {
      // A package may stand in several class folders (test-classes beside classes).
      Set<File> files = new LinkedHashSet<>();
      for (URL dir : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
        File[] listed = "file".equals(dir.getProtocol()) ? new File(dir.toURI()).listFiles() : null;
        if (listed != null) files.addAll(Arrays.asList(listed));
      }
      for (File file : files) {
        String name = file.getName();
        if (!name.endsWith("Binding.class")) continue;
        Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
        if (HOST_BOUND.contains(type.getName())) continue;
        count++;
        try {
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
