package com.elrania.dpldoctor.activities

import android.content.Intent

internal object MetodosPagoActivitySuccessPaymentEnAccionClosure1x1: (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // No extra setup for the launched intent
    }
}
