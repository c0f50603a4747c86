package com.pelnerex.fvc.net;

/**
 * 把接口返回的字符串解析为结果对象
 */
public interface ResultParser<T> {
    T parse(String result);
}
