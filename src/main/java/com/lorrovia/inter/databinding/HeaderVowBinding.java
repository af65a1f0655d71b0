/*
 * Binds the header_vow layout, giving typed, final access to nine named children: a background
 * image, a radio group with two radio buttons, three LinearLayouts and two TextViews. Either
 * inflate overload builds the tree and passes its root to bind. bind checks the ids in order and
 * throws a NullPointerException naming the first one it cannot find. Otherwise it builds the
 * binding through the private constructor. No state is held beyond these references.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovia.inter.R;

public final class HeaderVowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bg;

    /**
     * group and the two radio buttons are found separately by id; bind does not check that rbChain
     * and rbMine are children of group, nor which one is checked.
     */
    @NonNull
    public final RadioGroup group;

    @NonNull
    public final RadioButton rbChain;

    @NonNull
    public final RadioButton rbMine;

    /**
     * tvLove, tvMarriage and tvVow are LinearLayouts, not TextViews, matching the types bind looks
     * them up as, so they have no setText of their own.
     */
    @NonNull
    public final LinearLayout tvLove;

    @NonNull
    public final LinearLayout tvMarriage;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final LinearLayout tvVow;

    private HeaderVowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
        @NonNull RadioGroup group, @NonNull RadioButton rbChain, @NonNull RadioButton rbMine,
        @NonNull LinearLayout tvLove, @NonNull LinearLayout tvMarriage, @NonNull TextView tvNumber,
        @NonNull TextView tvOne, @NonNull LinearLayout tvVow) {
        this.rootView = rootView;
        this.bg = bg;
        this.group = group;
        this.rbChain = rbChain;
        this.rbMine = rbMine;
        this.tvLove = tvLove;
        this.tvMarriage = tvMarriage;
        this.tvNumber = tvNumber;
        this.tvOne = tvOne;
        this.tvVow = tvVow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderVowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Same precondition as the other inflate methods here: attachToParent true with a null parent
     * fails at addView, and the root is attached before bind can throw.
     */
    @NonNull
    public static HeaderVowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_vow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderVowBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // bg is the first id checked, so a layout lacking every id reports bg; if only tv_vow
            // is missing, all eight earlier lookups succeed and id ends as R.id.tv_vow.
            id = R.id.bg;
            ImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.group;
            RadioGroup group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.rb_chain;
            RadioButton rbChain = ViewBindings.findChildViewById(rootView, id);
            if (rbChain == null) {
                break missingId;
            }

            id = R.id.rb_mine;
            RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
            if (rbMine == null) {
                break missingId;
            }

            id = R.id.tv_love;
            LinearLayout tvLove = ViewBindings.findChildViewById(rootView, id);
            if (tvLove == null) {
                break missingId;
            }

            id = R.id.tv_marriage;
            LinearLayout tvMarriage = ViewBindings.findChildViewById(rootView, id);
            if (tvMarriage == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_one;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_vow;
            LinearLayout tvVow = ViewBindings.findChildViewById(rootView, id);
            if (tvVow == null) {
                break missingId;
            }

            // Arguments must stay in constructor order; the two RadioButtons and the three
            // LinearLayouts share types, so swapping them would compile yet attach the wrong
            // views.
            return new HeaderVowBinding((ConstraintLayout) rootView, bg, group, rbChain, rbMine,
                    tvLove, tvMarriage, tvNumber, tvOne, tvVow);
        }
        // Only reached through a break, with id still holding the failing lookup's id, which
        // getResourceName turns into the readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
