/*
 * Intercepts every method marked with CheckLogin. When User.read() returns null and a current
 * activity exists, it launches the login screen and skips the method; otherwise the method runs.
 */
package com.valdebex.android.aspect;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.valdebex.android.app.mall.user.LoginActivity;
import com.valdebex.android.kit.nanoModel.User;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * 登录状态检测Aspect
 */
@Aspect
public class CheckLoginAspect {
    @Pointcut("execution(@com.valdebex.android.aspect.CheckLogin * *(..))")
    public void methodAnnotated() {}

    @Around("methodAnnotated()")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        XActivity context = XActivity.currentContext;
        // With no current activity the call proceeds even when no user is stored.
        if (User.read()==null&&context!=null){
            LoginActivity.launch(context);
            return;
        }
        joinPoint.proceed();
    }
}
