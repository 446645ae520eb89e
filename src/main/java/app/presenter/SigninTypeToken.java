package app.presenter;

import com.JALTANEX.kabayijia.bean.response.SigninBean;
import com.talnelio.lib_common.http.HttpResult;

/**
 * Pins HttpResult<SigninBean> as a generic type; SigninCallback reads it back through field b.
 */
public class SigninTypeToken extends d.h.b.c.a_2<HttpResult<SigninBean>> {
    public SigninTypeToken(SigninCallback signinCallback) {
    }
}
