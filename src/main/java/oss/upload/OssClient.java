/*
 * Holds one process-wide OSS client that points at the app's own server and authenticates with
 * short-lived STS credentials fetched from that server. getInstance builds it lazily with
 * double-checked locking on the volatile field. The SDK calls the credential provider when it
 * needs credentials; the provider downloads a JSON token over HTTP and passes its four fields to
 * the SDK. ImageUploader uses getOssClient for its blocking uploads.
 */
package oss.upload;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

import com.alibaba.sdk.android.oss.common.utils.IOUtils;

import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.utils.LogUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import com.alibaba.sdk.android.oss.OSS;

import config.AppConfig;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;

public class OssClient {
	private static final String TAG = "na.b";

	private volatile static OssClient instance;

	private OSS ossClient;
	private String stsTokenPath = "third/ali/sts_token";

	/**
	 * The volatile read, plus a second null check inside the lock, stops two threads from each
	 * creating a client.
	 */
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
		ClientConfiguration conf = new ClientConfiguration();
		conf.setConnectionTimeout(30 * 1000); // 连接超时
		conf.setSocketTimeout(30 * 1000); // socket超时
		conf.setMaxConcurrentRequest(5); // 最大并发请求数
		// With one retry, a failing request is tried at most twice in total.
		conf.setMaxErrorRetry(1); // 失败后最大重试次数

		OSSLog.enableLog();//OSS日志打印配置
		// credentialProvider is a field initializer, so it is already set here even though it is
		// declared below the constructor.
		// The object storage is served by the app's server (config.AppConfig.BASE_URL).
		String endpoint = AppConfig.BASE_URL.endsWith("/") ? AppConfig.BASE_URL.substring(0, AppConfig.BASE_URL.length() - 1) : AppConfig.BASE_URL;
		ossClient = new OSSClient(BaseApplication.getContext(), endpoint, credentialProvider, conf);
	}

	public OSSClient getOssClient(){
		// The cast matches the concrete OSSClient created in the constructor.
		return (OSSClient) ossClient;
	}

	// 从服务端获取STS临时凭证
	OSSCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
		@Override
		public OSSFederationToken getFederationToken() throws ClientException {
			InputStream inputStream = null;
			HttpURLConnection conn = null;
			try {
				// The token path is appended directly, so BASE_URL must end with "/" for this URL
				// to be well formed.
				URL url = new URL(AppConfig.BASE_URL + stsTokenPath);
				conn = (HttpURLConnection)url.openConnection();
				inputStream = conn.getInputStream();
				String jsonText = IOUtils.readStreamAsString(inputStream, "utf-8");
				JSONObject jsonObject = new JSONObject(jsonText);
				// All four fields are required. A missing one throws, is logged, and the provider
				// throws a ClientException.
				String ak = jsonObject.getString("AccessKeyId");
				String sk = jsonObject.getString("AccessKeySecret");
				String token = jsonObject.getString("SecurityToken");
				String expiration = jsonObject.getString("Expiration");
				return new OSSFederationToken(ak, sk, token, expiration);
			} catch (Exception e) {
				LogUtils.error(TAG, e.getMessage());
				throw new ClientException(e.getMessage(), e);
			} finally {
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (Exception ignored) {
					}
				}
				if (conn != null) {
					conn.disconnect();
				}
			}
		}
	};
}
