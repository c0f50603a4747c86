/*
 * Holds two static int arrays, indexed by enum ordinal, that give each listed constant a fixed
 * case number. The eight AuditStatus constants get 1 to 8, and UNDERWAY, FINISH and CANCLE of
 * OrderState get 1 to 3. Both arrays are sized from values().length and filled once in the static
 * initializer when the class first loads. Any constant not listed keeps 0.
 */
package com.prireno.crtrust.ui.order;

import com.prireno.crtrust.ui.data.AuditStatus;
import com.veltanix.module.core.data.api.model.state.OrderState;

// Ordinal lookup tables used by switches over AuditStatus and OrderState.
class OrderDetailActivity$m {
    static final int[] $SwitchMap$com$prireno$crtrust$ui$data$AuditStatus = new int[AuditStatus.values().length];
    static final int[] $SwitchMap$com$trust$module$core$data$api$model$state$OrderState;

    static {
        // Each assignment is guarded on its own. If a constant no longer exists at runtime,
        // NoSuchFieldError is swallowed and only that slot stays 0. For example, without
        // WAIT_EXAMINE the other seven entries are still set.
        try {
            $SwitchMap$com$prireno$crtrust$ui$data$AuditStatus[AuditStatus.WAIT_CO_OWNER_SIGN_CONTRACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$prireno$crtrust$ui$data$AuditStatus[AuditStatus.WAIT_EXAMINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$prireno$crtrust$ui$data$AuditStatus[AuditStatus.EXAMINE_SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$prireno$crtrust$ui$data$AuditStatus[AuditStatus.ORDER_SUCCESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$prireno$crtrust$ui$data$AuditStatus[AuditStatus.WAIT_DOUBLE_RECORD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$prireno$crtrust$ui$data$AuditStatus[AuditStatus.WAIT_SIGN_CONTRACT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$prireno$crtrust$ui$data$AuditStatus[AuditStatus.WAIT_CLIENT_SIGN_CONTRACT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$prireno$crtrust$ui$data$AuditStatus[AuditStatus.WAIT_AGAIN_EXAMINE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Unlike the AuditStatus table, this array is allocated inside the static block, just
        // before its three entries are set.
        $SwitchMap$com$trust$module$core$data$api$model$state$OrderState = new int[OrderState.values().length];
        try {
            $SwitchMap$com$trust$module$core$data$api$model$state$OrderState[OrderState.UNDERWAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$trust$module$core$data$api$model$state$OrderState[OrderState.FINISH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$trust$module$core$data$api$model$state$OrderState[OrderState.CANCLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
