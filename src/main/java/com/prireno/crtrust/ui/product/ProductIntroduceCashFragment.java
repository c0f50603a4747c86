package com.prireno.crtrust.ui.product;

/**
 * The introduction tab of a cash product: the same element table, hosted by
 * ProductDetailCashNewActivity and injected through its component.
 */
public class ProductIntroduceCashFragment extends ProductIntroduceFragment {

    /**
     * Casts the host to the cash activity, so hosting this fragment anywhere else throws
     * ClassCastException.
     */
    @Override
    protected void inject() {
        ((ProductDetailCashNewActivity) getActivity()).getMainComponent().injectProductIntroduceCash(this);
    }
}
