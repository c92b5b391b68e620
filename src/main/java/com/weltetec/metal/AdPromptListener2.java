package com.weltetec.metal;

/**
 * Callback for ad prompts: only showAdPrompt must be overridden, and the other three hooks default
 * to doing nothing.
 */
public abstract class AdPromptListener2{
    public void maxAdPromptNum(int maxClickNum){};
    public void adPromptCount(int curClickNum){};
    public abstract void showAdPrompt();
    public void showEvaluateGame(){};
}
