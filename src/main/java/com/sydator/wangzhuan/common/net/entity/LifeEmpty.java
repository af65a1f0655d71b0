package com.sydator.wangzhuan.common.net.entity;

/**
 * @Description 用于匹配后台返回值为空的情况
 */
public class LifeEmpty {
}
