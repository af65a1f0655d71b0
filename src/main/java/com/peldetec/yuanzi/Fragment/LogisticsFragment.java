/*
 * Shows one shipment's tracking details, picked from a list the host activity carries. initView
 * binds the views, routes the copy and dial clicks to onViewClick and installs an ExpressAdapter
 * on the list. initData then reads the "position" argument and takes that Express from the
 * activity intent's "content" parcelable list. By its status it either fills the header and
 * tracking list, shows a fixed message, or falls back to the empty panel. The click handlers read
 * back the text initData put into the number and phone views, so they do nothing while those views
 * are empty.
 */
package com.peldetec.yuanzi.Fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.Express;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Adapter.ExpressAdapter;
import com.peldetec.yuanzi.module.common.base.BaseFragment;

import java.util.ArrayList;

public class LogisticsFragment extends BaseFragment {


    RecyclerView rv;
    TextView tvNoMsg;
    Group grpExpress;
    RelativeLayout rlNoMessage;
    TextView tvExpressNum;
    ImageView ivExpressLogo;
    TextView tvExpressCompany;
    TextView tvExpressCompany2;
    TextView tvExpressPhone;
    RelativeLayout statueContainer;
    TextView tvStatus;

    private ExpressAdapter adapter;
    /**
     * Index into the Express list carried by the activity intent, set from the "position" argument
     * in initData.
     */
    private int pos;


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_logistics;
    }

    @Override
    protected void initView() {
        tvExpressNum = content.findViewById(R.id.tv_express_num);
        tvExpressCompany = content.findViewById(R.id.tv_express_company);
        tvExpressCompany2 = content.findViewById(R.id.tv_express_company_2);
        tvExpressPhone = content.findViewById(R.id.tv_express_phone);
        statueContainer = content.findViewById(R.id.rl_statu);
        tvStatus = content.findViewById(R.id.tv_status);
        ivExpressLogo = content.findViewById(R.id.iv_express_logo);
        rlNoMessage = content.findViewById(R.id.rl_no_empty);
        tvNoMsg = content.findViewById(R.id.tv_no_msg);
        grpExpress = content.findViewById(R.id.grp_express);
        rv=content.findViewById(R.id.rv);
        // The number text and the copy icon both copy the number and the phone icon dials; all
        // three share onViewClick, which tells them apart by view id.
        tvExpressNum.setOnClickListener(this::onViewClick);
        content.findViewById(R.id.iv_copy).setOnClickListener(this::onViewClick);
        content.findViewById(R.id.iv_phone).setOnClickListener(this::onViewClick);
        adapter=new ExpressAdapter(getActivity());
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
       // Any exception here is caught and only printed, leaving the layout as inflated. That
       // covers missing arguments, a missing "content" extra, a position past the list's end, and
       // a null company name reaching the string switch in setExpressLogo.
       try{
           pos=getArguments().getInt("position");
           ArrayList<Express>content=getActivity().getIntent().getParcelableArrayListExtra("content");
           Express express =content.get(pos);
           // Status 2 fills the company, phone and number views at once; the tracking list and
           // logo are only touched when the list is non-null.
           if (express.getStatus()==2){
               tvExpressPhone.setText(express.getExpressPhone());
               tvExpressCompany.setText(express.getExpressCompany());
               tvExpressCompany2.setText(express.getExpressCompany());
               tvExpressNum.setText(express.getExpressNumber());
               if (express.getList()!=null){
                   // More than one entry goes to the adapter; a list with one entry or none
                   // switches to the empty panel, while the header text set above stays in its
                   // views.
                   if (express.getList().size()>1){
                       adapter.upData(express.getList());
                   }else {
                       emptyData();
                   }
                   // Runs for any non-null list, including the case that just switched to the
                   // empty panel.
                   setExpressLogo(express.getExpressCompany());
               }
           }else if (express.getStatus()==101){
               // Status 101 hides the express group and puts the same fixed text in both the
               // status bar and the empty panel.
               statueContainer.setVisibility(View.VISIBLE);
               tvStatus.setText("无需发货");
               grpExpress.setVisibility(View.GONE);
               rlNoMessage.setVisibility(View.VISIBLE);
               tvNoMsg.setText("无需发货");
           }else {
               // Every other status, including 2 is not matched, shows the empty panel with the
               // details group hidden and the status text left as the layout defines it.
               emptyData();
           }

       }catch (Exception e){
           e.printStackTrace();
       }
    }

    /**
     * Matches the exact company string against a fixed set of names to pick a bundled logo. Any
     * string not listed, even one with extra spaces, gets express_other. A null argument throws
     * from the string switch.
     */
    private void setExpressLogo(String expressCompany) {
        switch (expressCompany){
            case "顺丰速运":
                ivExpressLogo.setImageResource(R.mipmap.express_sf);
                break;
            case "韵达快递":
                ivExpressLogo.setImageResource(R.mipmap.express_yd);
                break;
            case "中通快递":
                ivExpressLogo.setImageResource(R.mipmap.express_zt);
                break;
            case "圆通速递":
                ivExpressLogo.setImageResource(R.mipmap.express_yt);
                break;
            case "德邦快递":
                ivExpressLogo.setImageResource(R.mipmap.express_db);
                break;
            case "中国邮政速递物流":
                ivExpressLogo.setImageResource(R.mipmap.express_yz);
                break;
            case "申通快递":
                ivExpressLogo.setImageResource(R.mipmap.express_st);
                break;
            default:
                ivExpressLogo.setImageResource(R.mipmap.express_other);
                break;

        }
    }

    /**
     * Acts by view id, and each branch only runs when its source text is non-empty.
     */
    public void onViewClick(View view){
        if (view.getId()==R.id.iv_phone){
            if (!TextUtils.isEmpty(tvExpressPhone.getText().toString())) {
                // ACTION_DIAL opens the dialer with the number already filled in rather than
                // placing the call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + tvExpressPhone.getText());
                intent.setData(data);
                startActivity(intent);
            }
        }else if (view.getId()==R.id.tv_express_num||view.getId()==R.id.iv_copy){
            if (!TextUtils.isEmpty(tvExpressNum.getText().toString())) {
                // Copies the number text as a plain-text clip with no label.
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null)
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, (tvExpressNum.getText().toString())));
                if (clipboard != null){
                    if (clipboard.hasPrimaryClip())
                        clipboard.getPrimaryClip().getItemAt(0).getText();}
                toast(getString(R.string.copy_succeed));
            }

        }

    }

    /**
     * Hides the details group and shows the empty panel and status bar. It sets no text, so
     * tvStatus and tvNoMsg keep whatever they already hold.
     */
    private void emptyData(){
        grpExpress.setVisibility(View.GONE);
        rlNoMessage.setVisibility(View.VISIBLE);
        statueContainer.setVisibility(View.VISIBLE);



    }




}
