package com.mivanex.rkscli.data;

public final class R {
}
