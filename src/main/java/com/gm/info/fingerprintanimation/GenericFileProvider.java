package com.gm.info.fingerprintanimation;

import androidx.core.content.FileProvider;

/**
 * Adds nothing to FileProvider. It only gives the provider a class name of its own.
 */
public class GenericFileProvider extends FileProvider {}
