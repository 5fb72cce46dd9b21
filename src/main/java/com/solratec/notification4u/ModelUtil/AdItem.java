package com.solratec.notification4u.ModelUtil;

/** An ad row. */
public class AdItem {
}
