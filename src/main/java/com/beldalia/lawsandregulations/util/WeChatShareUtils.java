/*
 * Shares a webpage link through the WeChat SDK. One API instance is created when the class loads.
 * Each shareWebpage call builds a message with the launcher icon as its thumbnail and sends it to
 * the chat or Moments scene that the caller picks.
 */
package com.beldalia.lawsandregulations.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.app.AppContext;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享相关方法类
 */
public class WeChatShareUtils {

    private static final IWXAPI wxApi;

    static {
        wxApi = WXAPIFactory.createWXAPI(AppContext.getAppContext(), "YOUR_WECHAT_APP_ID", false);
    }

    private static String buildTransaction(final String type) {
        // Appends the current epoch milliseconds to the type, or uses the milliseconds alone when
        // the type is null, to form the transaction id.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public static boolean shareWebpage(String url, String title, String description, int scene){
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        Bitmap thumb = BitmapFactory.decodeResource(AppContext.getInstance().getResources(), R.drawable.ic_launcher);
        // The decoded icon is recycled once it is encoded, because only the PNG bytes go into the
        // message.
        msg.thumbData = BitmapUtils.bitmapToPngBytes(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // SendMessageToWX.Req.WXSceneSession = 会话(微信好友) WXSceneTimeline = 朋友圈
        req.scene = scene;
        // The SDK's send result is returned unchanged.
        return wxApi.sendReq(req);
    }
}
