// Stand-in for Minecraft's client, class_310.
package net.minecraft

class class_310
