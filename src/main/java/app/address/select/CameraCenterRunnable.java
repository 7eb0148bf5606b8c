/*
 * Run after a short delay, it animates the pickup-stand map to the controller's current camera
 * target.
 */
package app.address.select;

class CameraCenterRunnable implements Runnable {
    final PickupStandController controller;

    CameraCenterRunnable(PickupStandController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        this.controller.moveCameraToTarget();
    }
}
