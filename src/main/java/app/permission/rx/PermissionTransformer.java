/*
 * Rx transformer that turns trigger items into permission requests. Each upstream item, such as
 * PermissionRequester.TRIGGER, makes RxPermissions ask for the stored permissions, and one
 * Permission result is emitted per name.
 */
package app.permission.rx;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Each upstream item asks for the permissions and emits one result per permission.
 */
public class PermissionTransformer implements ObservableTransformer<Object, Permission> {

    public final RxPermissions rxPermissions;
    public final String[] permissions;

    public PermissionTransformer(RxPermissions rxPermissions, String[] permissions) {
        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<Permission> apply(Observable<Object> upstream) {
        // Because of flatMap, results from several triggers may interleave instead of waiting for
        // each other.
        return upstream.flatMap(trigger -> rxPermissions.requestEach(permissions));
    }
}
