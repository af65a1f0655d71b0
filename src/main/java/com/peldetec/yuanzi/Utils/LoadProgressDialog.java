package com.peldetec.yuanzi.Utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.NonNull;

import com.lorrovia.inter.databinding.ViewLoadProgressDialogBinding;

/**
 * The small "loading" dialog the screens show while a request runs: a spinner with a line of
 * text (layout view_load_progress_dialog), on a see-through window that a touch outside does not
 * close.
 */
public class LoadProgressDialog extends Dialog {

    private final ViewLoadProgressDialogBinding binding;

    public LoadProgressDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ViewLoadProgressDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
    }

    public static LoadProgressDialog createDialog(Context context) {
        return new LoadProgressDialog(context);
    }

    public LoadProgressDialog setMessage(CharSequence message) {
        binding.viewLoadProgressDialogTextview.setText(message);
        return this;
    }
}
