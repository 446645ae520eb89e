/*
 * Shows a text field whose every edit starts an asynchronous AMap input-tips query limited to
 * cityName, and turns the returned tips into ProviderAddressBean entries. onTextChanged builds and
 * sends the query with this bar as the callback. onGetInputtips refills the shared tips list and,
 * when a listener is set, hands the list to DiagnosePickAddressActivity.showAddressTips through
 * the listener's activity. fillAddress writes a chosen address into the field and hides the list.
 * cityName is read each time a query is built, and results reach the activity only after a
 * listener has been set.
 */
package com.JALTANEX.kabayijia.ui.diagnose;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.ProviderAddressBean;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.interfaces.IInputtipsSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.client.main.ui.listener.AddressTipClickListener;
import app.client.main.ui.listener.PickAddressSearchListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddressSearchBar extends LinearLayout implements TextWatcher, Inputtips.InputtipsListener {
    public Context context;
    public View rootView;
    public RecyclerView tipsList;
    /**
     * One list instance for the bar's lifetime: each result callback clears it and refills it.
     */
    public List<ProviderAddressBean> tips;
    public AddressSearchBar.TipAdapter adapter;
    public String cityName;
    public AddressSearchBar.SearchListener listener;
    public EditText searchField;

    /**
     * Leaves context, tips, the views and the adapter null; only the two-argument constructor
     * initializes them.
     */
    public AddressSearchBar(Context context) {
        super(context);
    }

    public AddressSearchBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        this.tips = new ArrayList();
        // With attachToRoot true, inflate returns this bar itself, so rootView is this layout and
        // the lookups below search its inflated children.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.address_searchbar, this, true);
        this.tipsList = (RecyclerView)this.rootView.findViewById(R.id.tipsList);
        this.searchField = (EditText)this.rootView.findViewById(R.id.searchField);
        this.searchField.addTextChangedListener(this);
        this.tipsList.setVisibility(View.GONE);
        this.tipsList.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.VERTICAL, false));
        this.adapter = new AddressSearchBar.TipAdapter();

        this.adapter.bindToRecyclerView(this.tipsList);
        // Row taps go to an AddressTipClickListener that receives this bar.
        this.adapter.setOnItemClickListener(new AddressTipClickListener(this));
    }

    public AddressSearchBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * setText fires this bar's onTextChanged, so filling the field also starts a new tips query
     * for the filled text.
     */
    public static void fillAddress(AddressSearchBar searchBar, ProviderAddressBean address) {
        searchBar.searchField.setText(address.getAddContent());
        searchBar.tipsList.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onGetInputtips(List<Tip> tip, int i) {
        this.tips.clear();
        Iterator it = tip.iterator();
        while (it.hasNext()) {
            Tip next = (Tip) it.next();
            // Tips without coordinates are dropped because latitude and longitude come from the
            // point; five tips with two lacking a point give three entries.
            if (next.getPoint() == null) {
                continue;
            }
            ProviderAddressBean addressContent = new ProviderAddressBean();
            // District, address and name are joined with no separator.
            addressContent.setAddContent(next.getDistrict() + next.getAddress() + next.getName());
            addressContent.setLat(next.getPoint().getLatitude());
            addressContent.setLng(next.getPoint().getLongitude());
            this.tips.add(addressContent);
        }
        this.tipsList.setVisibility(GONE);
        if (this.getListener() != null) {
            // The listener is cast to PickAddressSearchListener, so any other SearchListener
            // implementation throws ClassCastException here.
            DiagnosePickAddressActivity.showAddressTips(((PickAddressSearchListener) this.listener).activity, this.tips);
        }
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int start, int before, int count) {
        String keyword = charsequence.toString();
        InputtipsQuery inputtipsQuery = new InputtipsQuery(keyword, this.cityName);
        // Restricts the returned tips to cityName.
        inputtipsQuery.setCityLimit(true);
        IInputtipsSearch inputtips = null;
        try {
            // If construction throws, the error is printed and no request is sent for this edit.
            inputtips = new Inputtips(this.context, inputtipsQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (inputtips != null) {
            inputtips.setInputtipsListener(this);
        }

        if (inputtips != null) {
            // Results arrive later in onGetInputtips; each edit sends its own request.
            inputtips.requestInputtipsAsyn();
        }
    }

    public String getCityName() {
        return this.cityName;
    }

    public AddressSearchBar.SearchListener getListener() {
        return this.listener;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setListener(AddressSearchBar.SearchListener listener) {
        this.listener = listener;
    }

    /**
     * Has no methods; onGetInputtips only checks it for null and casts it.
     */
    public interface SearchListener {

    }

    /**
     * Rows use item_address_tip and show getAddContent; the adapter starts with no data.
     */
    class TipAdapter extends  BaseQuickAdapter<ProviderAddressBean, BaseViewHolder> {

        public TipAdapter() {
            super(R.layout.item_address_tip, null);

        }

        @Override
        public void convert(BaseViewHolder helper, ProviderAddressBean item) {
            helper.setText(R.id.addContnetLab, item.getAddContent());
        }
    }

}
