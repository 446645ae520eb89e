package app.presenter;

import com.JALTANEX.kabayijia.bean.response.SigninBean;
import com.google.gson.reflect.TypeToken;
import com.talnelio.lib_common.http.HttpResult;

/**
 * Pins HttpResult<SigninBean> as a generic type; SigninCallback reads it back through getType().
 */
public class SigninTypeToken extends TypeToken<HttpResult<SigninBean>> {
    public SigninTypeToken(SigninCallback signinCallback) {
    }
}
