package com.gm.info.fingerprintanimation;

import H.i_2;

/**
 * Adds nothing to i_2. It only gives the provider a class name of its own.
 */
public class GenericFileProvider extends i_2 {}
