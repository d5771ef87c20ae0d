package com.calviza.pishawa;

import z4.c_2;

/**
 * Callback passed with the consent info request. It declares no members.
 */
public final class ConsentInfoListener implements c_2
{
}
