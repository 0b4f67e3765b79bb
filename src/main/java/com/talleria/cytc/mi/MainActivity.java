/*
 * A Unity activity that bridges to the Xiaomi game center SDK. onCreate initializes the SDK with
 * the app settings. loginXiaoMi and purchaseXiaoMi then start SDK flows on the instance that was
 * set up there. Each flow's listener turns the integer result code into a fixed string and sends
 * it to the Unity object named by CallBackObj through UnitySendMessage.
 */
package com.talleria.cytc.mi;

import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppType;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

public class MainActivity extends UnityPlayerActivity implements OnPayProcessListener{
	/**
	 * Name of the Unity GameObject that receives every message here, so the Unity scene needs an
	 * object with this exact name and methods matching each method-name argument.
	 */
	private String CallBackObj  ="SDK_Xiaomi";
	/**
	 * Static, and reassigned on each onCreate, so it holds the settings from the latest activity
	 * creation.
	 */
	public static MiAppInfo appInfo;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// @param appId:填写在小米开放平台上申请的appId
		// @param appKey:填写在小米开放平台上申请到的appKey
		// @param appType:MiAppType.online表示应用为游戏的正式版本,
		// 还有一个选择MiAppType.offline表示应用游戏的非正式版本（调试、测试过程中的游戏版本)
		appInfo = new MiAppInfo();
		appInfo.setAppId("YOUR_APP_ID"); // replace with your appId
		appInfo.setAppKey("YOUR_APP_KEY"); // replace with your appKey
		// Per the comment above, offline marks a debug or test build rather than the release
		// version.
		appInfo.setAppType(MiAppType.offline);
		MiCommplatform.Init(this, appInfo);
	}
	//进入运营平台登录界面
	public void loginXiaoMi(){
		MiCommplatform.getInstance().miLogin(this, new OnLoginProcessListener() {
		@Override
		public void finishLoginProcess(int code, MiAccountInfo account) {
			// On success, three messages go out in order: the result, then the uid, then the
			// nickname. String.valueOf turns a null nickname into the text "null".
			if(code==0){
				UnityPlayer.UnitySendMessage(CallBackObj, "XiaoMi_Login_CallBackResult", "GAMECENTER_SUCCESS");
				//主账号UID UserID
				UnityPlayer.UnitySendMessage(CallBackObj, "setUUID", String.valueOf(account.getUid()));
				//用户名 UserName
				UnityPlayer.UnitySendMessage(CallBackObj, "setName", String.valueOf(account.getNikename()));
			}else if(-104==code){
				UnityPlayer.UnitySendMessage(CallBackObj, "XiaoMi_Login_CallBackResult", "ERROR_LOGINOUT_SUCCESS");
			}else if(-103==code){
				UnityPlayer.UnitySendMessage(CallBackObj, "XiaoMi_Login_CallBackResult", "ERROR_LOGINOUT_FAIL");
			}else if(-18006==code){
				UnityPlayer.UnitySendMessage(CallBackObj, "XiaoMi_Login_CallBackResult", "ERROR_ACTION_EXECUTED");
			}else{
				// Unlisted codes carry their number. For example, -1 sends "Result_Other : -1".
				UnityPlayer.UnitySendMessage(CallBackObj, "XiaoMi_Login_CallBackResult", "Result_Other : " + code);
			}
		}});
	}
	
	public void purchaseXiaoMi(String productCode, int count){
		final MiBuyInfo miBuyInfo = new MiBuyInfo();
		// A random UUID gives each call a fresh order id, so two purchases of the same product get
		// different ids.
		miBuyInfo.setCpOrderId(UUID.randomUUID().toString());
		miBuyInfo.setProductCode(productCode); 
		miBuyInfo.setCount(count);  
		MiCommplatform.getInstance().miUniPay(this, miBuyInfo, new OnPayProcessListener() {
			@Override
			public void finishPayProcess(int code) {
				
				// These results go to XiaoMi_Purchase_CallBackResult, a different Unity method
				// from the one finishPayProcess below uses.
				switch (code) {
				case 0:
					UnityPlayer.UnitySendMessage(CallBackObj, "XiaoMi_Purchase_CallBackResult", "MI_XIAOMI_PAYMENT_SUCCESS");
					break;
				case -18004:
					UnityPlayer.UnitySendMessage(CallBackObj, "XiaoMi_Purchase_CallBackResult", "MI_XIAOMI_PAYMENT_ERROR_PAY_CANCEL");
					break;

				case -18003:
					UnityPlayer.UnitySendMessage(CallBackObj, "XiaoMi_Purchase_CallBackResult", "MI_XIAOMI_PAYMENT_ERROR_PAY_FAILURE");
					break;

				case -18006:
					UnityPlayer.UnitySendMessage(CallBackObj, "XiaoMi_Purchase_CallBackResult", "MI_XIAOMI_PAYMENT_ERROR_ACTION_EXECUTED");
					break;
				default:
					// any other code is reported as an action-executed error
					UnityPlayer.UnitySendMessage(CallBackObj, "XiaoMi_Purchase_CallBackResult", "MI_XIAOMI_PAYMENT_ERROR_ACTION_EXECUTED");
					break;
				}
				
				
			}
		});
	}

	@Override
	public void finishPayProcess(int code) {
		if(code ==0){
		     UnityPlayer.UnitySendMessage(CallBackObj, "XiaoMi_Purchase_Finish_CallBackResult", "MI_XIAOMI_GAMECENTER_SUCCESS");
        }else if (code ==-18004 || code == -12){
    	   UnityPlayer.UnitySendMessage(CallBackObj, "XiaoMi_Purchase_Finish_CallBackResult", "MI_XIAOMI_GAMECENTER_ERROR_CANCEL");
        }else if(code ==-18003){
    	   UnityPlayer.UnitySendMessage(CallBackObj, "XiaoMi_Purchase_Finish_CallBackResult", "MI_XIAOMI_GAMECENTER_ERROR_PAY_FAILURE");
        } else if(code ==-18005 ){                                                   
    	   UnityPlayer.UnitySendMessage(CallBackObj, "XiaoMi_Purchase_Finish_CallBackResult", "MI_XIAOMI_GAMECENTER_ERROR_PAY_REPEAT");                                                   
        } else if(-18006 ==code ){                                              
    	   UnityPlayer.UnitySendMessage(CallBackObj, "XiaoMi_Purchase_Finish_CallBackResult", "MI_XIAOMI_GAMECENTER_ERROR_ACTION_EXECUTED");                                              
        } else if(code==-102){
        	UnityPlayer.UnitySendMessage(CallBackObj, "XiaoMi_Purchase_Finish_CallBackResult", "MI_XIAOMI_GAMECENTER_ERROR_LOGIN_FAIL");                                              
        }
		
	}
}
