/*
 * Empty interface that declares no methods, so implementers take on no obligations.
 */
package cn.com.dk.module.pay.view;

public interface IDKPayView{
}
