package com.lorrovia.inter.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import com.lorrovia.inter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resource pipeline: a committed binding class inflates its linked layout and binds its views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingInflateTest {
  @Test
  public void bindingInflatesItsLayoutWithTheCommittedIds() {
    LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    DialogLoginFingerBinding binding = DialogLoginFingerBinding.inflate(inflater);
    // The committed R file gives these ids; the link must keep them.
    assertEquals(0x7f0a02cf, R.id.btn_confirm);
    assertSame(binding.btnConfirm, binding.getRoot().findViewById(0x7f0a02cf));
    assertSame(binding.tvContent, binding.getRoot().findViewById(R.id.tv_content));
  }
}
