package app.network;

public class ServiceHolder {

    public f.a.b.a_2 client;

    /**
     * Each holder creates its own client, and MvpFragment.onDestroy calls b on it.
     */
    public ServiceHolder() {
        client = new f.a.b.a_2();
    }

}
