package oss.upload;

import a3.d_2;
import a3.e_2;

import b3.g_2;

import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.utils.LogUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import x2.c_2;

import config.AppConfig;

public class OssClient {
	private static final String TAG = "na.b";

	/**
	 * volatile lets the double-checked locking in getInstance publish a fully built client.
	 */
	private volatile static OssClient instance;

	private c_2 ossClient;
	private String stsTokenPath = "third/ali/sts_token";

	public static OssClient getInstance(){
		if(instance == null){
			synchronized (OssClient.class) {
				if(instance == null){
					instance = new OssClient();
				}
			}
		}
		return instance;
	}

	public OssClient(){
		//自定义配置
		x2.a_2 conf = new x2.a_2();
		conf.p(30 * 1000); // 连接超时
		conf.s(30 * 1000); // socket超时
		conf.q(5); // 最大并发请求数
		conf.r(1); // 失败后最大重试次数

		z2.d_2.a();//OSS日志打印配置
		// credentialProvider is a field initializer, so it is already set here even though it is
		// declared below the constructor.
		ossClient = new x2.d_2(BaseApplication.getContext(), "https://oss-cn-beijing.aliyuncs.com", credentialProvider, conf);
	}

	/**
	 * The constructor always assigns an x2.d_2, so this cast holds.
	 */
	public x2.d_2 getOssClient(){
		return (x2.d_2) ossClient;
	}

	// 从服务端获取STS临时凭证
	a3.b_2 credentialProvider = new d_2() {
		@Override
		public e_2 a() throws x2.b_2 {
			InputStream inputStream;
			HttpURLConnection conn;
			try {
				URL url = new URL(AppConfig.BASE_URL + stsTokenPath);
				conn = (HttpURLConnection)url.openConnection();
				inputStream = conn.getInputStream();
				String jsonText = g_2.a(inputStream, "utf-8");
				JSONObject jsonObject = new JSONObject(jsonText);
				// All four fields are required. A missing one throws, is logged, and the provider
				// returns null.
				String ak = jsonObject.getString("AccessKeyId");
				String sk = jsonObject.getString("AccessKeySecret");
				String token = jsonObject.getString("SecurityToken");
				String expiration = jsonObject.getString("Expiration");
				return new e_2(ak, sk, token, expiration);
			} catch (Exception e) {
				LogUtils.error(TAG, e.getMessage());
				return null;
			}
		}
	};
}
