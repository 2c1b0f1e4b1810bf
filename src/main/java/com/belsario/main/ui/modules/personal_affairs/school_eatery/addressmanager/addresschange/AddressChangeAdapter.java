/*
 * Declares an empty class with no fields or methods.
 */
package com.belsario.main.ui.modules.personal_affairs.school_eatery.addressmanager.addresschange;

public class AddressChangeAdapter {
}
