/*
 * Serves as the consent-info update failure callback that MainActivity passes.
 */
package com.calviza.pishawa;

import com.google.android.ump.ConsentInformation;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateFailureListener
{
}
