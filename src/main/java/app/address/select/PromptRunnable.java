/*
 * Shows SelectAddressView's fab prompt and records it as shown, so the flag is set as soon as the
 * prompt starts rather than when it closes.
 */
package app.address.select;

class PromptRunnable implements Runnable {
    final SelectAddressView owner;

    PromptRunnable(SelectAddressView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.showFabPrompt();
        owner.prefs.putBoolean("is_fab_prompt_shown_address", true);
    }
}
