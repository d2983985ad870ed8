/*
 * A full-width popup anchored at the bottom of the screen that shows a grid of three share targets
 * and sends a tapped position to WeChat chat, WeChat Moments or the SMS app. The constructor
 * inflates the layout, binds the views and fills the grid adapter. showAt then displays the window
 * and installs a click listener that captures the title and URLs for that showing. An item tap or
 * a tap on the root view dismisses the window.
 */
package com.beldalia.lawsandregulations.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.app.AppContext;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SharePopupWindow extends PopupWindow {

    private Context context;
    private View rootView;
    private GridView shareGrid;
    private SimpleAdapter shareAdapter;
    private List<Map<String,Object>> shareItems;
    private AdapterView.OnItemClickListener itemClickListener;

    /**
     * Icons and labels are parallel arrays: index i of both makes grid item i, and that index is
     * the position switched on when the item is tapped.
     */
    private int[] shareIcons = new int[]{
            R.drawable.ssdk_oks_classic_wechat,
            R.drawable.ssdk_oks_classic_wechatmoments,
            R.drawable.ssdk_oks_classic_shortmessage
    };
    private String[] shareLabels = new String[]{
            "微信好友",
            "微信朋友圈",
            "信息"
    };

    public SharePopupWindow(Context context) {
        this.context = context;
        View view= LayoutInflater.from(context).inflate(R.layout.share_pop_layout,null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // ARGB 0x22000000 is black at alpha 0x22, a faint dim behind the grid.
        ColorDrawable dw = new ColorDrawable(0x22000000);
        setAnimationStyle(R.style.AnimationPreview);
        setBackgroundDrawable(dw);
        // bindViews must run before initGridAdapter, because initGridAdapter sets the adapter on
        // the grid that bindViews looks up.
        bindViews(view);
        initGridAdapter();
    }

    private void initGridAdapter() {
        shareItems = new ArrayList<>();
        buildShareItems();
        String[] from = {"image","text"};
        int[] to = {R.id.image,R.id.text};
        // SimpleAdapter puts each map's "image" value into R.id.image and its "text" value into
        // R.id.text of every item layout.
        shareAdapter = new SimpleAdapter(context,shareItems, R.layout.item, from,to);
        shareGrid.setAdapter(shareAdapter);
    }

    private void bindViews(View view) {
        rootView = view.findViewById(R.id.root_view);
        shareGrid = view.findViewById(R.id.share_grid);
        rootView.setOnClickListener((v) -> onRootClick(v));
    }

    private void onRootClick(View v) {
        dismiss();
    }

    private void onShareItemClick(String title, String imageUrl, String webUrl, boolean isEditMode, AdapterView<?> parent, View view, int position, long id) {
        // Positions follow the array order: 0 is chat, 1 is Moments and 2 is SMS; any other
        // position only dismisses the window.
        switch (position){
            case 0:
                //微信好友
                shareToFriend(title, imageUrl, webUrl);
                break;
            case 1:
                //微信朋友圈
                shareToTimeline(isEditMode, title, imageUrl, webUrl);
                break;
            case 2:
                //信息
                shareBySms(isEditMode, title, imageUrl, webUrl);
                break;
            default:
                break;
        }
        dismiss();
    }

    private void shareBySms(boolean isEditMode, String title, String imageUrl, String webUrl) {
        // Title and URL are joined with no separator, and the smsto: URI has no recipient, so the
        // user picks one in the messaging app.
        String text = title + webUrl;
        Uri uri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra("sms_body", text);
        context.startActivity(intent);
    }

    private void shareToTimeline(boolean isEditMode, String title, String imageUrl, String webUrl) {
        // If the app is not installed, a toast asks the user to install it and nothing is sent.
        if(!AppUtils.isPackageInstalled(AppContext.getInstance(), "com.tencent.mm")){
            AppUtils.showToast(AppContext.getInstance(), "请先安装微信");
            return;
        }
        WeChatShareUtils.shareWebpage(webUrl, title, "", SendMessageToWX.Req.WXSceneTimeline);
    }

    private void shareToFriend(String title, String imageUrl, String webUrl) {
        if(!AppUtils.isPackageInstalled(AppContext.getInstance(), "com.tencent.mm")){
            AppUtils.showToast(AppContext.getInstance(), "请先安装微信");
            return;
        }
        WeChatShareUtils.shareWebpage(webUrl, title, "", SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 构建分享所需的元数据
     */
    public List<Map<String, Object>> buildShareItems() {
        // Each call appends to shareItems without clearing it, so a second call adds another set
        // of three items; shareItems must already exist, as initGridAdapter ensures.
        for (int i = 0; i < shareIcons.length; i++) {
            Map<String, Object> item = new HashMap<>();
            item.put("image",shareIcons[i]);
            item.put("text",shareLabels[i]);
            shareItems.add(item);
        }
        return shareItems;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void showAt(View anchor, boolean isEditMode, String title, String imageUrl, String webUrl) {
        showAtLocation(anchor,Gravity.BOTTOM,0,0);
        // The listener is replaced on every call, so taps use the title and URLs passed most
        // recently.
        setOnItemClickListener((parent, view, position, id) -> onShareItemClick(title, imageUrl, webUrl, isEditMode, parent, view, position, id));
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
        // Calling this from outside replaces the listener that showAt installed, until the next
        // showAt.
        shareGrid.setOnItemClickListener(listener);
    }

}
