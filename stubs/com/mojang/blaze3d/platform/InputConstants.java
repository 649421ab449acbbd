// Stand-in for Blaze3D's InputConstants.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final class Key {
		private final int value;

		Key(int value) {
			this.value = value;
		}

		public int m_84873_() {
			return value;
		}
	}

	public enum Type {
		KEYSYM;

		/**
		 * Returns a new Key on every call, whereas Blaze3D's InputConstants caches and reuses one
		 * Key per code.
		 */
		public Key m_84895_(int keyCode) {
			return new Key(keyCode);
		}
	}
}
