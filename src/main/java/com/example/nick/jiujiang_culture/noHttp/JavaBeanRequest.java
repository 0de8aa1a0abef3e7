package com.example.nick.jiujiang_culture.noHttp;

import com.alibaba.fastjson.JSON;
import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.RestRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * A request whose JSON reply is parsed into a bean (or a list of beans) with fastjson.
 */
public class JavaBeanRequest<T> extends RestRequest<T> {
    /**
     * A Class for plain beans, or a TypeReference type for lists.
     */
    private final Type type;

    public JavaBeanRequest(String url, RequestMethod method, Type type) {
        super(url, method);
        this.type = type;
    }

    @Override
    public T parseResponse(Headers headers, byte[] body) {
        // Decodes the body as UTF-8 whatever the headers say. A body that is not valid JSON for
        // the type makes fastjson throw here.
        return JSON.parseObject(new String(body, StandardCharsets.UTF_8), type);
    }
}
