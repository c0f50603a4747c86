/*
 * Retrofit response converter that unwraps a two-level envelope and either returns the inner data
 * as type T or throws an exception chosen from an error code. The body is read once as a string,
 * parsed loosely to check result, then parsed again as HttpResponse of ApiResponse. The outer
 * code, then the inner statusCode, must both be "00000000". On any other code, throwForCode picks
 * the exception. On success, the data is re-serialized and read back with the adapter for T, and
 * the body is always closed.
 */
package data.remote;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.squareup.moshi.Moshi;
import com.veltanix.module.core.data.api.model.ApiErrorBody;
import com.veltanix.module.core.data.api.model.ApiResponse;
import com.veltanix.module.core.data.api.model.HttpResponse;
import com.veltanix.module.core.exceptions.ApiException;
import com.veltanix.module.core.exceptions.AuthenticationException;
import com.veltanix.module.core.exceptions.BindCardException;
import com.veltanix.module.core.exceptions.CustomerManagerException;
import com.veltanix.module.core.exceptions.HttpException;
import com.veltanix.module.core.exceptions.InvestException;
import com.veltanix.module.core.exceptions.LoginTimeException;
import com.veltanix.module.core.exceptions.OrderCancleException;
import com.veltanix.module.core.exceptions.RefundException;
import com.veltanix.module.core.exceptions.TryCatchException;
import com.veltanix.module.core.exceptions.UpdateException;

import app.ui.DisposableContainer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class JsonResponseConverter<T> implements Converter<ResponseBody, T> {

    /**
     * Fixed user-facing texts that throwForCode appends after the code for three codes, in place
     * of the server's message.
     */
    public static final String ERROR_MESSAGE_1 =
            "实名认证失败，您的证件已经绑定其他账号。您可以致电理财经理或客服电话4000-000-000，选择临柜办理业务";
    public static final String ERROR_MESSAGE_2 = "您的身份证已过期，您可以更新身份证后再试";
    public static final String ERROR_MESSAGE_3 = "您还未上传合格投资者资料证明，请先上传资料再签署合同";
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private DisposableContainer toaster;
    /**
     * Set only when the inner statusCode fails, to the JSON of that response's data, and passed
     * into LoginTimeException. It is an instance field, so a later failure on the same converter
     * sees the value left by an earlier one.
     */
    private String statusDetail;
    private Moshi moshi;

    JsonResponseConverter(final Gson gson, final TypeAdapter<T> adapter, DisposableContainer toaster) {
        this.gson = gson;
        this.adapter = adapter;
        this.toaster = toaster;
    }

    /**
     * Always throws, because each case and the default end in a throw. Several codes share a type:
     * for example, "04040514" and "00000015" both give LoginTimeException with statusDetail, and
     * unknown codes give ApiException. A null code makes the switch throw NullPointerException.
     */
    private void throwForCode(String code, String message) throws IOException {
        switch (code) {
            case "04040514":
                throw new LoginTimeException(code, message, statusDetail);
            case "04040528":
            case "06060010":
                throw new AuthenticationException(code, message);
            case "04040541":
                throw new BindCardException(code, message);
            case "04040626":
            case "04040627":
            case "04040640":
            case "04040643":
            case "04040699":
            case "04040700":
            case "03040105":
                throw new InvestException(code, message);
            case "04040641":
                throw new OrderCancleException(code, message);
            case "04040657":
                // This case and the other TryCatchException cases drop the server message and use
                // the code followed by a fixed text.
                throw new TryCatchException(code, "04040657" + ERROR_MESSAGE_1);
            case "00000015":
                throw new LoginTimeException(code, message, statusDetail);
            case "00000016":
                throw new UpdateException(code, message);
            case "05201111":
                throw new TryCatchException(code, "产品信息审核中，请稍后再试");
            case "06060009":
                throw new HttpException(code, message);
            case "03040130":
                throw new TryCatchException(code, "03040130" + ERROR_MESSAGE_2);
            case "03040133": //退款异常
                throw new RefundException(code, message);
            case "03040138":
                throw new TryCatchException(code, "03040138" + ERROR_MESSAGE_3);
            case "03088888":
                throw new CustomerManagerException(code, message);
            default:
                throw new ApiException(code, message);
        }
    }

    @Override
    public T convert(ResponseBody body) throws IOException {
        try {
            final String json = body.string();

            // 解析第一次
            final HttpResponse parsed = gson.fromJson(json, HttpResponse.class);

            // A missing or empty result stops here, using the outer code and message, before the
            // typed parse.
            if (parsed.result == null || parsed.result.equals("")) {
                throwForCode(parsed.code, parsed.message);
            }

            // 解析第二次
            final Type type = new TypeToken<HttpResponse<ApiResponse<T>>>() {
            }.getType();

            final HttpResponse<ApiResponse<T>> response = gson.fromJson(json, type);

            final ApiResponse<T> apiResponse = response.getObject();

            T object = apiResponse.getData();

            if (response.code.equals("00000000")) {
                if (!apiResponse.statusCode.equals("00000000")) {
                    // 业务信息错误...
                    statusDetail = gson.toJson(object);
                    throwForCode(apiResponse.statusCode, apiResponse.msg);
                }

            } else {
                throwForCode(response.code, response.message);
            }


            if (object instanceof String) {// 字符串数据包装为 ApiErrorBody
                object = (T) new ApiErrorBody((String) object);
            }
            final ByteArrayInputStream bais = new ByteArrayInputStream(gson.toJson(object).getBytes());

            InputStreamReader isr = new InputStreamReader(bais);

            final JsonReader jsonReader = gson.newJsonReader(isr);

            return adapter.read(jsonReader);

        } finally {
            body.close();
        }
    }
}
