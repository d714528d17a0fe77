/*
 * JPA entity for the service tests, with a generated Long id, a name and an integer weight used
 * for sorting and filtering.
 */
package com.valdanix.wasteapp;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

/**
 * 测试用实体
 */
@Entity
public class Item {

    @Id
    @GeneratedValue
    private Long id;

    private String name;

    private int weight;

    /**
     * JPA needs a no-argument constructor to build instances when it loads rows.
     */
    protected Item() {
    }

    public Item(String name, int weight) {
        this.name = name;
        this.weight = weight;
    }

    public Long getId() {
        return id;
    }

    /**
     * Setting an existing row's id on a new instance makes the next save overwrite that row.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }
}
