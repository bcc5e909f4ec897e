/*
 * Bus event carrying a login code and an agent level, filled through setters or the level
 * constructor. isAgent leaves the agent decision to User.isAgent, so every holder of the event
 * reads it the same way.
 */
package com.valdebex.android.event;

import cn.droidlover.xdroidmvp.event.IBus;

import com.valdebex.android.kit.nanoModel.User;

public class LoginEvent implements IBus.IEvent {

    private String code;

    public void setAgentLevel(int agentLevel) {
        this.agentLevel = agentLevel;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public int getAgentLevel() {
        return agentLevel;
    }

    private int agentLevel;

    @Override
    public int getTag() {
        return 0;
    }

    /**
     * With the no-arg constructor the level stays 0 until setAgentLevel runs, so the check then
     * sees level 0.
     */
    public boolean isAgent() {
        return User.isAgent(agentLevel);
    }

    public LoginEvent() {

    }
    public LoginEvent(int agentLevel) {
        this.agentLevel = agentLevel;
    }
}
