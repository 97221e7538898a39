/*
 * A final class that implements the billing PurchaseCallback interface and declares nothing else.
 */
package com.rensalix.purchase;

import billing.PurchaseCallback;

public final class PurchaseHandler implements PurchaseCallback {
}
