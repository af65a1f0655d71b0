package com.peldetec.yuanzi.Activity;

import static com.peldetec.yuanzi.mallme.PaidOrder.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.lorrovia.data.app.ProductShare;
import com.lorrovia.inter.R;
import com.lxj.xpopup.XPopup;
import com.peldetec.yuanzi.Dialog.ShareProductDialog;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The review-officer task page (AReviewOfficer): when its page asks to share a product to
 * earn coins (the "android" bridge's shareToEarnCoins), the app fetches the signed-in buyer's share
 * link from the shop server and opens the product share sheet with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ReviewOfficerJobTest {

    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    @Test
    public void sharingAProductOpensTheShareSheet() {
        PaidOrder.signIn();
        AReviewOfficer page = Robolectric.buildActivity(AReviewOfficer.class).setup().get();
        page.getProductShareUrl(101L, "Green tea 250g", "https://img.shop.invalid/101.png");
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && find(d.getWindow().getDecorView()) != null;
        });
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView()).isShown());
    }

    /** A product shared without poster content (a page with no SKU builds none) still offers 复制口令: tapping it leaves the sheet up. */
    @Test
    public void copyingTheWordWithoutAPosterKeepsTheSheet() {
        PaidOrder.signIn();
        AReviewOfficer page = Robolectric.buildActivity(AReviewOfficer.class).setup().get();
        ProductShare share = new ProductShare();
        share.name = "Green tea 250g";
        share.imgUrl = "https://img.shop.invalid/101.png";
        new XPopup.Builder(page).asCustom(new ShareProductDialog(page, share)).show();
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && find(d.getWindow().getDecorView()) != null;
        });
        ShareProductDialog sheet = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        sheet.findViewById(R.id.rb_copy_pw).performClick();
        assertTrue(sheet.isShown());
    }

    private static ShareProductDialog find(View v) {
        if (v instanceof ShareProductDialog) {
            return (ShareProductDialog) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ShareProductDialog found = find(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
