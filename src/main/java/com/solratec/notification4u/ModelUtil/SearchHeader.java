package com.solratec.notification4u.ModelUtil;

/** Placeholder row shown until the app list has loaded. */
public class SearchHeader {
}
